/*
 * Carries the tracking values sent with the scope tree: a segmentation string and a "retry_email"
 * string. Gson maps both from the JSON keys in their @SerializedName, and each is left null when
 * its key is absent.
 */
package com.quanerex.android.collaboratorsui.application.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingDataDTO implements Serializable {

    private static final long serialVersionUID = -1395001578140284970L;
    @SerializedName(value = "segmentation")
    @Expose
    private String segmentation;
    @SerializedName(value = "retry_email")
    @Expose
    private String retryEmail;

    public String getSegmentation() {
        return segmentation;
    }

    public void setSegmentation(final String segmentation) {
        this.segmentation = segmentation;
    }

    public String getRetryEmail() {
        return retryEmail;
    }

    public void setRetryEmail(final String retryEmail) {
        this.retryEmail = retryEmail;
    }
}
