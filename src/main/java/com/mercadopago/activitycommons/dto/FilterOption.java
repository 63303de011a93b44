/*
 * One chosen option of a filter. filterSelected is the value matched by Filter's display lookups
 * and by removeFilter, and filterSelectedId is the id sent as the query value.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class FilterOption {
    private String filterSelected;
    private String filterSelectedId;

    public FilterOption(final String filterSelected, final String filterSelectedId) {
        this.filterSelected = filterSelected;
        this.filterSelectedId =  filterSelectedId;
    }

    public String getFilterSelected() {
        return filterSelected;
    }

    public String getFilterSelectedId() {
        return filterSelectedId;
    }
}
