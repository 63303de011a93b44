/*
 * Serializable pair of a filter id and an option id, so one selection can be written and read back
 * with Java serialization as a single value. Both ids can be changed later through their setters.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class SelectedFilter implements Serializable {

    private String filterId;

    private String optionId;

    public SelectedFilter(final String filterId, final String optionId) {
        this.filterId = filterId;
        this.optionId = optionId;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(final String filterId) {
        this.filterId = filterId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(final String optionId) {
        this.optionId = optionId;
    }
}
