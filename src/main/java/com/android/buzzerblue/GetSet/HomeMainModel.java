/*
 * Home screen payload. It carries the category list, home sections (each a HomeModel with its own
 * videos), the subscription plans and UPI strings. Gson fills fields from their @SerializedName
 * keys.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeMainModel implements Serializable {
    /**
     * Same serial version number as CategoryVideoModel. Each class keeps its own serialization
     * compatibility.
     */
    private static final long serialVersionUID = 6147146526556228610L;

    @SerializedName("optional_upi")

    @Expose
    private String optional_upi;

    @SerializedName("categories")

    @Expose
    private ArrayList<CategoryModel> categories;

    /**
     * Mapped from the camelCase key "homeData", unlike the snake_case keys used elsewhere.
     */
    @SerializedName("homeData")
    @Expose
    private ArrayList<HomeModel> homeData;

    @SerializedName("subscription")
    @Expose
    private ArrayList<SubscriptionModel> subscription;

    @SerializedName("upi")
    @Expose
    private String upi;


    public String getOptional_upi() {
        return optional_upi;
    }

    public void setOptional_upi(String optional_upi) {
        this.optional_upi = optional_upi;
    }

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }

    public ArrayList<HomeModel> getHomeData() {
        return homeData;
    }

    public void setHomeData(ArrayList<HomeModel> homeData) {
        this.homeData = homeData;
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
