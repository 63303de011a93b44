/*
 * Serializable display data for one entry: title, amount, status and its color, a placeholder
 * image and a list of Action items. Every getter replaces null with an empty value, "" for strings
 * and a new empty list for actions.
 */
package com.mercadopago.payment.flow.module.payment.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@KeepName
public class Formatted implements Serializable {

    private String title;
    private String amount;
    private String status;
    private String statusColor;
    private List<Action> actions;
    private String placeholderImage;

    public String getTitle() {
        return returnEmptyIfNull(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return returnEmptyIfNull(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return returnEmptyIfNull(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusColor() {
        return returnEmptyIfNull(statusColor);
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public List<Action> getActions() {
        return returnEmptyIfNull(actions);
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public String getPlaceholderImage() {
        return returnEmptyIfNull(placeholderImage);
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    /**
     * The empty list is created per call and not stored. Adding to what getActions returns while
     * actions is null has no lasting effect; use setActions to keep a list.
     */
    private List<Action> returnEmptyIfNull(final List<Action> value) {
        return value == null ? new ArrayList<Action>() : value;
    }

    private String returnEmptyIfNull(final String value) {
        return value == null ? "" : value;
    }
}
