/*
 * Payment response wrapper exposing the current_plan object through getData.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDataModel implements Serializable {


    @SerializedName("current_plan")
    @Expose
    private CurrentActivePlan data;

    public CurrentActivePlan getData() {
        return data;
    }

    public void setData(CurrentActivePlan data) {
        this.data = data;
    }

}
