/*
 * Gson data holder for one table cell, with a main value string and a second string filled from
 * the JSON keys value and sub_value and read back through plain getters and setters.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table;

import com.google.gson.annotations.SerializedName;

public class Cell {

    @SerializedName("value")
    private String value;

    /**
     * The Java name drops the underscore, so this annotation is what ties the field to the
     * sub_value key.
     */
    @SerializedName("sub_value")
    private String subvalue;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSubvalue() {
        return subvalue;
    }

    public void setSubvalue(String subvalue) {
        this.subvalue = subvalue;
    }

    @Override
    public String toString() {
        return
                "Cell{" +
                        "value = '" + value + '\'' +
                        ",subvalue = '" + subvalue + '\'' +
                        "}";
    }
}
