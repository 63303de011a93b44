/*
 * Holds the parameters attached to the home response: the selected tab, the operator, store and
 * time filter values, and a from and to range. All of them are raw strings that Gson binds to
 * snake_case keys. Unlike in AvailableRange, from and to are not converted to Date here, so they
 * keep whatever format the JSON carries. The accessors set and return the values unchanged.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home;

import com.google.gson.annotations.SerializedName;

public class Params {

    @SerializedName("operator_filter")
    private String operatorFilter;

    @SerializedName("selected_tab")
    private String selectedTab;

    @SerializedName("store_filter")
    private String storeFilter;

    /**
     * This key has the same text as Filter.TIME_FILTER_ID.
     */
    @SerializedName("time_filter")
    private String timeFilter;

    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    public void setOperatorFilter(final String operatorFilter) {
        this.operatorFilter = operatorFilter;
    }

    public String getOperatorFilter() {
        return operatorFilter;
    }

    public void setSelectedTab(final String selectedTab) {
        this.selectedTab = selectedTab;
    }

    public String getSelectedTab() {
        return selectedTab;
    }

    public void setStoreFilter(final String storeFilter) {
        this.storeFilter = storeFilter;
    }

    public String getStoreFilter() {
        return storeFilter;
    }

    public void setTimeFilter(final String timeFilter) {
        this.timeFilter = timeFilter;
    }

    public String getTimeFilter() {
        return timeFilter;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public String getFrom(){
        return from;
    }

    public void setTo(final String to) {
        this.to = to;
    }

    public String getTo(){
        return to;
    }

    /**
     * The labels use the JSON key names rather than the Java field names, so a logged value can be
     * matched against the payload.
     */
    @Override
    public String toString() {
        return "Params{" +
                "operator_filter = '" + operatorFilter + '\'' +
                ",selected_tab = '" + selectedTab + '\'' +
                ",store_filter = '" + storeFilter + '\'' +
                ",time_filter = '" + timeFilter + '\'' +
                ",from = '" + from + '\'' +
                ",to = '" + to + '\'' +
                "}";
    }
}
