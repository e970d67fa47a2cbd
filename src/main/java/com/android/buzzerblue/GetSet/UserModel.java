/*
 * Holds one user record as Gson maps it from JSON. Each field is filled from the snake_case key
 * named in its @SerializedName, and the getters and setters only read and write those fields. The
 * class implements Serializable, so a UserModel and its nested plan can be written with Java
 * serialization.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel implements Serializable {
    /**
     * A fixed serialization version keeps earlier serialized instances readable while this value
     * stays the same; changing it makes old streams fail with InvalidClassException.
     */
    private final static long serialVersionUID = -117076542686767744L;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("login_id")
    @Expose
    private String loginId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("login_token")
    @Expose
    private String loginToken;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("app_id")
    @Expose
    private Integer appId;
    /**
     * Gson parses this from the nested "current_plan" JSON object. Serializing a UserModel also
     * requires CurrentActivePlan to be Serializable, or writing it throws
     * NotSerializableException.
     */
    @SerializedName("current_plan")
    @Expose
    private CurrentActivePlan currentPlan;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public CurrentActivePlan getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(CurrentActivePlan currentPlan) {
        this.currentPlan = currentPlan;
    }

}
