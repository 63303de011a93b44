/*
 * Identifies one filter inside Filter's selection maps by name and id, optionally with the
 * Elements node it was chosen from.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class FilterElement {

    private String filterName;
    private String filterNameId;
    /**
     * The node's tags let removeFilter drop this selection when the matching parent option is
     * removed.
     */
    private Elements element;

    public FilterElement() {
    }

    public FilterElement(final String filterName, final String filterNameId, final Elements elements) {
        this.filterName = filterName;
        this.filterNameId = filterNameId;
        this.element = elements;
    }

    public FilterElement(final String filterName, final String filterNameId) {
        this.filterName = filterName;
        this.filterNameId = filterNameId;
        // With no node, removeFilter's tag pass skips this entry.
        this.element = null;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getFilterNameId() {
        return filterNameId;
    }

    public Elements getElement() {
        return element;
    }

    /**
     * Equality and hashCode use only filterNameId, so two instances with the same id but different
     * names or nodes count as one map key. equals and hashCode must stay in step for HashMap
     * lookups to work.
     */
    @Override
    public boolean equals(final Object o) {

        if (this == o) return true;
        if (!(o instanceof FilterElement)) return false;

        final FilterElement that = (FilterElement) o;
        return (filterNameId != null ? filterNameId.equals(that.filterNameId) : that.filterNameId == null);

    }

    @Override
    public int hashCode() {
        return filterNameId != null ? filterNameId.hashCode() : 0;
    }
}
