/*
 * One ad setting, as delivered in the ads array of the user info JSON. Gson fills each field from
 * the key named in @SerializedName, and @Expose keeps the field when Gson is built to require that
 * annotation. The class is Serializable so it can pass through Java serialization.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3269176418819407063L;
    @SerializedName("app_id")
    @Expose
    private Integer appId;
    /**
     * Fields are boxed types, so a key missing from the JSON leaves them null, and auto-unboxing
     * such a getter result throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as a String, not a boolean, exactly as it arrives.
     */
    @SerializedName("is_key")
    @Expose
    private String isKey;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIsKey() {
        return isKey;
    }

    public void setIsKey(String isKey) {
        this.isKey = isKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
