/*
 * Payload for a page of videos, with a total count, the subscription plans on offer, the user's
 * current plan and payment UPI strings. Gson maps each field from its @SerializedName key.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryVideoModel implements Serializable {
    private static final long serialVersionUID = 6147146526556228610L;

    @SerializedName("optional_upi")

    @Expose
    private String optional_upi;

    /**
     * Primitive int, so a missing "total" key reads as 0, not null.
     */
    @SerializedName("total")

    @Expose
    private int total;

    /**
     * Filled from the "video" key. Its getter is getVideo, but its setter is named setHomeData.
     */
    @SerializedName("video")

    @Expose
    private ArrayList<VideoModel> videoArray;

    @SerializedName("subscription")
    @Expose
    private ArrayList<SubscriptionModel> subscription;

    @SerializedName("upi")
    @Expose
    private String upi;

    /**
     * Nested plan object. It stays null when the response has no current_plan.
     */
    @SerializedName("current_plan")
    @Expose
    private CurrentActivePlan current_plan;

    public CurrentActivePlan getCurrent_plan() {
        return current_plan;
    }

    public void setCurrent_plan(CurrentActivePlan current_plan) {
        this.current_plan = current_plan;
    }

    public String getOptional_upi() {
        return optional_upi;
    }

    public void setOptional_upi(String optional_upi) {
        this.optional_upi = optional_upi;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<VideoModel> getVideo() {
        return videoArray;
    }

    public void setHomeData(ArrayList<VideoModel> videoArray) {
        this.videoArray = videoArray;
    }

    public ArrayList<SubscriptionModel> getSubscription() {
        return subscription;
    }

    public void setSubscription(ArrayList<SubscriptionModel> subscription) {
        this.subscription = subscription;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

}
