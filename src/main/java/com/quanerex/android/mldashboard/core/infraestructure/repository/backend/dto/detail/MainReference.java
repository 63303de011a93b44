/*
 * Holds one main_references entry of a LineChartData, with value, delta, detail, title and
 * description read by Gson from the matching JSON keys. It has getters only, so its fields are set
 * by parsing and cannot be changed through this class.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail;

import com.google.gson.annotations.SerializedName;

public class MainReference {

    @SerializedName(value = "value")
    private String value;

    @SerializedName(value = "delta")
    private Delta delta;

    @SerializedName(value = "detail")
    private String detail;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "description")
    private String description;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public Delta getDelta() {
        return delta;
    }
}
