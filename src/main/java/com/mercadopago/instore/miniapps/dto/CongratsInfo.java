/*
 * Serializable, read-only content block: texts, a status, an icon, a custom action name, a detail
 * list held as one string and a list of Action entries. It has getters only.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;
import java.util.List;

public final class CongratsInfo implements Serializable {
    private String description;
    private String subtitle;
    private String status;
    private boolean displayPaymentData;

    private String customAction;
    private String contentText;
    private String detailList;
    private String icon;
    private List<Action> actions;

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Defaults to false when never set.
     */
    public boolean getDisplayPaymentData() {
        return displayPaymentData;
    }

    public String getCustomAction() {
        return customAction;
    }

    public String getContentText() {
        return contentText;
    }

    public String getDetailList() {
        return detailList;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the stored list itself, so callers share and can change it.
     */
    public List<Action> getActions() {
        return actions;
    }
}
