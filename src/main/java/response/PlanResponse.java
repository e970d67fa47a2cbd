/*
 * Server reply whose JSON data field Gson maps onto planInfo, beside the inherited status and
 * message.
 */
package response;

import com.android.buzzerblue.GetSet.PaymentDataModel;
import com.google.gson.annotations.SerializedName;

public class PlanResponse extends GenericResponse {
    @SerializedName("data")
    private PaymentDataModel planInfo;

    public PaymentDataModel getPlanInfo() {
        return planInfo;
    }
}
