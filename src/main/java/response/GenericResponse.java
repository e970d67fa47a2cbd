package response;

/**
 * A server reply: status 1 is success, 3 means the login is no longer valid, any other status
 * comes with a message to show.
 */
public class GenericResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
