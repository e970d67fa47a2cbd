/*
 * One subscription plan from the server: pricing, duration, type and status. Gson fills the mapped
 * fields, and an extra selection flag lives alongside them.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionModel implements Serializable {

  private static final long serialVersionUID = -3376654309036465812L;
  @SerializedName("app_id")
  @Expose
  private Integer appId;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("plan_time")
  @Expose
  private Integer planTime;
  @SerializedName("price")
  @Expose
  private Integer price;
  /**
   * Field name starts with a capital letter, but its accessors and JSON key follow the usual
   * pattern.
   */
  @SerializedName("product_name")
  @Expose
  private String ProductName;
  /**
   * Price and sale price are boxed Integers and are not checked against each other here. Either
   * one is null when its key is missing.
   */
  @SerializedName("sale_price")
  @Expose
  private Integer salePrice;
  @SerializedName("status")
  @Expose
  private Integer status;
  /**
   * Type and status stay raw integers; no meaning is assigned to them in this class.
   */
  @SerializedName("type")
  @Expose
  private Integer type;
  /**
   * Carries no Gson annotations and defaults to false. It is public and can be changed directly or
   * through setSelect.
   */
  public boolean isSelect;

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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Integer getPlanTime() {
    return planTime;
  }

  public void setPlanTime(Integer planTime) {
    this.planTime = planTime;
  }

  public Integer getPrice() {
    return price;
  }

  public void setPrice(Integer price) {
    this.price = price;
  }

  public String getProductName() {
    return ProductName;
  }

  public void setProductName(String productName) {
    ProductName = productName;
  }

  public Integer getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(Integer salePrice) {
    this.salePrice = salePrice;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }


}
