package response;

import com.android.buzzerblue.GetSet.UserModel;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to login, social login and profile updates: the user's record.
 */
public class ChangePasswordResponse extends GenericResponse {
    @SerializedName("data")
    private UserModel user;

    public UserModel getUser() {
        return user;
    }
}
