/*
 * The user's active subscription as returned by the server, nested under current_plan in several
 * responses and linking to the full plan details through plans. Gson fills each field from its
 * @SerializedName key.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentActivePlan implements Serializable {

    private static final long serialVersionUID = 2998438572031873553L;
    /**
     * Dates stay strings as received. Nothing here parses or validates them, so any comparison
     * must parse them first.
     */
    @SerializedName("expire_date")
    @Expose
    private String expireDate;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Status values are kept as raw integers; this class gives no meaning to them. Being boxed,
     * they are null when the key is absent.
     */
    @SerializedName("life_time_status")
    @Expose
    private Integer lifeTimeStatus;
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    @SerializedName("plan_date")
    @Expose
    private String planDate;
    /**
     * Duration kept as a string, unlike SubscriptionModel.planTime, which is an Integer.
     */
    @SerializedName("plan_duration")
    @Expose
    private String planDuration;

    @SerializedName("plan_id")
    @Expose
    private Integer planId;
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    /**
     * Full plan record for planId, reusing the SubscriptionModel shape. It is null when the server
     * omits it.
     */
    @SerializedName("plans")
    @Expose
    private SubscriptionModel plans;

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLifeTimeStatus() {
        return lifeTimeStatus;
    }

    public void setLifeTimeStatus(Integer lifeTimeStatus) {
        this.lifeTimeStatus = lifeTimeStatus;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getPlanDuration() {
        return planDuration;
    }

    public void setPlanDuration(String planDuration) {
        this.planDuration = planDuration;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public SubscriptionModel getPlans() {
        return plans;
    }

    public void setPlans(SubscriptionModel plans) {
        this.plans = plans;
    }

}
