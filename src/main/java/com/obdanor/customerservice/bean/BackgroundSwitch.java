/*
 * Holds one named switch read from JSON by Gson, with fluent setters for name and description.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * Background switch
 */
public class BackgroundSwitch extends BaseBean {
  @SerializedName(value = "name")
  private String name;
  @SerializedName(value = "description")
  private String description;
  /**
   * 1 means the switch is on.
   */
  @SerializedName(value = "status")
  private int status;

  /**
   * Returns "" for a null name, though setName(null) still stores null in the field.
   */
  public String getName() {
    return name == null ? "" : name;
  }

  public BackgroundSwitch setName(String name) {
    this.name = name;
    return this;
  }

  public String getDescription() {
    return description == null ? "" : description;
  }

  public BackgroundSwitch setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * status has no setter, so only Gson fills it; when the key is absent it stays 0, which is not
   * the on value.
   */
  public int getStatus() {
    return status;
  }
}
