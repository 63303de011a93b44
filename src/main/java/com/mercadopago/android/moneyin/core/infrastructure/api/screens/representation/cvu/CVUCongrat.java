/*
 * Result screen for the CVU flow: a header, status and statusDetail, and action buttons. It also
 * reuses the CvuContent and CvuPending types from CVUConfiguration, read from the cvu and
 * cvuPending keys. It is read-only, with no setters or constructor to fill the fields.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CVUCongrat implements Serializable {

    @SerializedName("cvu")
    private CVUConfiguration.CvuContent cvuContent;
    private CvuCongratHeader header;
    private String status;
    private String statusDetail;
    private ArrayList<ActionButtonComponent> actionButtons;
    @SerializedName("cvuPending")
    private CvuPending cvuPending;

    public String getStatusDetail() {
        return statusDetail;
    }



    public CvuCongratHeader getHeader() {
        return header;
    }

    public String getStatus() {
        return status;
    }

    public CVUConfiguration.CvuContent getCvuContent() {
        return cvuContent;
    }

    public ArrayList<ActionButtonComponent> getActionButtons() {
        return actionButtons;
    }

    public CvuPending getCvuPending() {
        return cvuPending;
    }
}
