/*
 * Notifications response, bundling the notification list with the current plan, subscription plans
 * and three UPI strings. Gson fills fields from their @SerializedName keys.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationMainModel implements Serializable {


    private static final long serialVersionUID = -629983308950727042L;

    @SerializedName("current_plan")
    @Expose
    private CurrentActivePlan currentPlan;
    @SerializedName("notifications")
    @Expose
    private List<NotificationModel> notifications = null;
    @SerializedName("optional_upi")
    @Expose
    private String optionalUpi;
    @SerializedName("subscription")
    @Expose
    private List<SubscriptionModel> subscription = null;
    /**
     * Field and accessor names mirror the JSON key, unlike optionalUpi, which is renamed to
     * camelCase.
     */
    @SerializedName("twoday_upi")
    @Expose
    private String twoday_upi;

    @SerializedName("upi")
    @Expose
    private String upi;

    public CurrentActivePlan getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(CurrentActivePlan currentPlan) {
        this.currentPlan = currentPlan;
    }

    public List<NotificationModel> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationModel> notifications) {
        this.notifications = notifications;
    }

    public String getOptionalUpi() {
        return optionalUpi;
    }

    public void setOptionalUpi(String optionalUpi) {
        this.optionalUpi = optionalUpi;
    }

    public List<SubscriptionModel> getSubscription() {
        return subscription;
    }

    public void setSubscription(List<SubscriptionModel> subscription) {
        this.subscription = subscription;
    }

    public String getTwoday_upi() {
        return twoday_upi;
    }

    public void setTwoday_upi(String twoday_upi) {
        this.twoday_upi = twoday_upi;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

}
