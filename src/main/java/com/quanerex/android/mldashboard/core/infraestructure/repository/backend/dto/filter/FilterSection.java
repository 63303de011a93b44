/*
 * Groups one section of filters from the backend: the filters, a main action read into a
 * CardAction, a title, and relations that tie an operator id to a list of stores. The accessors
 * store and return the given objects as they are, without copying or checking them.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.CardAction;

import java.io.Serializable;
import java.util.List;

public class FilterSection implements Serializable {

    @SerializedName("filters")
    private List<Filter> filters;

    /**
     * The Java name differs from the JSON key, and only the annotation binds the two. Renaming the
     * field keeps it working, but changing the annotation breaks the mapping to "main_action".
     */
    @SerializedName("main_action")
    private CardAction cardAction;

    @SerializedName("title")
    private String title;

    @SerializedName("filters_relation")
    private List<FiltersRelation> filtersRelation;

    public void setFiltersRelation(final List<FiltersRelation> filtersRelation){
        this.filtersRelation = filtersRelation;
    }

    public List<FiltersRelation> getFiltersRelation(){
        return filtersRelation;
    }

    public void setCardAction(final CardAction cardAction) {
        this.cardAction = cardAction;
    }

    public CardAction getCardAction() {
        return cardAction;
    }

    public void setFilters(final List<Filter> filters) {
        this.filters = filters;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The labels use the JSON key names, so a logged section can be matched against the raw
     * payload.
     */
    @Override
    public String toString() {
        return "FilterSection{" +
                "filters_relation = '" + filtersRelation + '\'' +
                ",main_action = '" + cardAction + '\'' +
                ",filters = '" + filters + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }
}
