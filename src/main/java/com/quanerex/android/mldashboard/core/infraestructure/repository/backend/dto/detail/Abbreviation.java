/*
 * Holds one entry of a line chart's abbreviations list as Gson reads it: an int threshold, an int
 * divisor and a text suffix.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail;

import com.google.gson.annotations.SerializedName;

public class Abbreviation {

    /**
     * Because threshold and divisor are primitive ints, they read as 0 rather than null when their
     * keys are absent, and a fractional JSON number such as 1.5 fails to parse into them.
     */
    @SerializedName(value = "threshold")
    private int threshold;

    @SerializedName(value = "divisor")
    private int divisor;

    @SerializedName(value = "suffix")
    private String suffix;

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getDivisor() {
        return divisor;
    }

    public void setDivisor(int divisor) {
        this.divisor = divisor;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
