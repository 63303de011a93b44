/*
 * Holds one element of a LineChartData's references list: a text value and a nested Tooltip
 * object, both bound by Gson from the value and tooltip keys. Here tooltip is an object, while
 * ChartCard reads tooltip as a string, so the same key name maps to different shapes in the two
 * DTOs.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail;

import com.google.gson.annotations.SerializedName;

public class Reference {
    @SerializedName(value = "tooltip")
    private Tooltip tooltip;

    @SerializedName(value = "value")
    private String value;

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return
                "Reference{" +
                        "tooltip = '" + tooltip + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
