/*
 * Server reply whose data field carries the notification payload, beside the inherited status and
 * message.
 */
package response;

import com.android.buzzerblue.GetSet.NotificationMainModel;

public class NotificationResponse extends GenericResponse {
    private NotificationMainModel data;

    public NotificationMainModel getData() {
        return data;
    }
}
