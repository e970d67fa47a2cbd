/*
 * Startup configuration and user info from the server. It carries update versions, the login
 * token, contact and UPI strings, ad settings, login-provider and mode toggles, app-stop controls,
 * the plan list and the current plan. Gson fills each field from its @SerializedName key.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoModel implements Serializable {
  private static final long serialVersionUID = 2581256074853754636L;

  /**
   * Flags and counts are boxed types, so missing keys stay null. Boolean.TRUE.equals(getX())
   * avoids unboxing a null.
   */
  @SerializedName("version")

  @Expose
  private Integer version;

  @SerializedName("is_hard_update")

  @Expose
  private Boolean is_hard_update;

  @SerializedName("upi")
  @Expose
  private String upi;

  @SerializedName("login_token")
  @Expose
  private String login_token;

  @SerializedName("support_email")
  @Expose
  private String supportEmail;

  @SerializedName("optional_upi")
  @Expose
  private String optionalUpi;

  @SerializedName("twoday_upi")
  @Expose
  private String twoday_upi;

  @SerializedName("is_ads")
  @Expose
  private Boolean is_ads;

  /**
   * Version number paired with zip_url, for a downloadable archive tracked apart from app_version
   * and version.
   */
  @SerializedName("zip_version")
  @Expose
  private Integer zip_version;

  @SerializedName("app_version")
  @Expose
  private Integer app_version;

  @SerializedName("zip_url")
  @Expose
  private String zip_url;

  /**
   * Login-provider toggles have getters but no setters, so only Gson assigns them.
   */
  @SerializedName("is_fb_login")
  @Expose
  private Boolean is_fb_login;

  @SerializedName("is_google_login")
  @Expose
  private Boolean is_google_login;

  /**
   * Feature toggles returned as-is. This class does not act on them.
   */
  @SerializedName("city_mode")
  @Expose
  private Boolean city_mode;

  @SerializedName("review_mode")
  @Expose
  private Boolean review_mode;

  /**
   * Ad count setting kept as an Integer, null when absent.
   */
  @SerializedName("ads_counter")
  @Expose
  private Integer adsCounter;

  /**
   * Ad entries, each one an AdModel with name, value and status.
   */
  @SerializedName("ads")
  @Expose
  private List<AdModel> adModels;

  @SerializedName("subscription")
  @Expose
  private ArrayList<SubscriptionModel> subscriptionModel;

  /**
   * Kept as a free-form string, not a boolean, despite the is_ prefix.
   */
  @SerializedName("is_restrict_string")
  @Expose
  private String is_restrict_string;

  @SerializedName("is_back")
  @Expose
  private Boolean isBack;

  /**
   * Stop flag paired with leave_message, the text sent alongside it.
   */
  @SerializedName("is_stop_app")
  @Expose
  private Boolean is_stop_app;

  @SerializedName("leave_message")
  @Expose
  private String leave_message;

  @SerializedName("product_name")
  @Expose
  private String productName;

  /**
   * Same CurrentActivePlan shape as the other responses. It is null when the user info has no
   * current_plan.
   */
  @SerializedName("current_plan")
  @Expose
  private CurrentActivePlan currentPlanModel;

  /**
   * Accessor names (getAds, getSubscription, getCurrentPlan) differ from the field names. Gson
   * still maps by the annotated keys.
   */
  public List<AdModel> getAds() {
    return adModels;
  }

  public void setAds(List<AdModel> adModels) {
    this.adModels = adModels;
  }

  public Boolean getReview_mode() {
    return review_mode;
  }

  public void setReview_mode(Boolean review_mode) {
    this.review_mode = review_mode;
  }

  public Boolean getCity_mode() {
    return city_mode;
  }

  public void setCity_mode(Boolean city_mode) {
    this.city_mode = city_mode;
  }

  public CurrentActivePlan getCurrentPlan() {
    return currentPlanModel;
  }

  public void setCurrentPlan(CurrentActivePlan currentPlanModel) {
    this.currentPlanModel = currentPlanModel;
  }

  public String getLogin_token() {
    return login_token;
  }

  public void setLogin_token(String login_token) {
    this.login_token = login_token;
  }

  public String getTwoday_upi() {
    return twoday_upi;
  }

  public void setTwoday_upi(String twoday_upi) {
    this.twoday_upi = twoday_upi;
  }

  public Boolean getIs_ads() {
    return is_ads;
  }

  public void setIs_ads(Boolean is_ads) {
    this.is_ads = is_ads;
  }

  public Boolean getIs_fb_login() {
    return is_fb_login;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public Boolean getIs_google_login() {
    return is_google_login;
  }

  public String getLeave_message() {
    return leave_message;
  }

  public void setLeave_message(String leave_message) {
    this.leave_message = leave_message;
  }

  public ArrayList<SubscriptionModel> getSubscription() {
    return subscriptionModel;
  }

  public void setSubscription(ArrayList<SubscriptionModel> subscriptionModel) {
    this.subscriptionModel = subscriptionModel;
  }

  public Boolean getIs_stop_app() {
    return is_stop_app;
  }

  public void setIs_stop_app(Boolean is_stop_app) {
    this.is_stop_app = is_stop_app;
  }

  public String getIs_restrict_string() {
    return is_restrict_string;
  }

  public void setIs_restrict_string(String is_restrict_string) {
    this.is_restrict_string = is_restrict_string;
  }

  public Boolean getIsBack() {
    return isBack;
  }

  public void setIsBack(Boolean isBack) {
    this.isBack = isBack;
  }

  public Integer getAdsCounter() {
    return adsCounter;
  }

  public void setAdsCounter(Integer adsCounter) {
    this.adsCounter = adsCounter;
  }

  public Integer getApp_version() {
    return app_version;
  }

  public void setApp_version(Integer app_version) {
    this.app_version = app_version;
  }

  public Integer getZip_version() {
    return zip_version;
  }

  public void setZip_version(Integer zip_version) {
    this.zip_version = zip_version;
  }

  public Integer getVersion() {
    return version;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }

  public Boolean getIs_hard_update() {
    return is_hard_update;
  }

  public void setIs_hard_update(Boolean is_hard_update) {
    this.is_hard_update = is_hard_update;
  }

  public String getUpi() {
    return upi;
  }

  public void setUpi(String upi) {
    this.upi = upi;
  }

  public String getSupportEmail() {
    return supportEmail;
  }

  public void setSupportEmail(String supportEmail) {
    this.supportEmail = supportEmail;
  }

  public String getOptionalUpi() {
    return optionalUpi;
  }

  public void setOptionalUpi(String optionalUpi) {
    this.optionalUpi = optionalUpi;
  }


  /**
   * Archive location as sent. No URL validation happens here.
   */
  public String getZip_url() {
    return zip_url;
  }

  public void setZip_url(String zip_url) {
    this.zip_url = zip_url;
  }
}
