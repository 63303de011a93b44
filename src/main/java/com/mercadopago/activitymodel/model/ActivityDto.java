/*
 * One page of activity results plus its paging data; getters substitute defaults for missing
 * values, and equality treats missing results as an empty list.
 */
package com.mercadopago.activitymodel.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Model
public class ActivityDto implements Serializable {

    private Paging paging;
    private List<Results> results;

    public Paging getPaging() {
        // The fresh Paging returned when none is set is not stored, so each call yields a new
        // object and changes made to it are lost.
        return paging == null ? new Paging() : paging;
    }

    public List<Results> getResults() {
        // Returns the live internal list when one exists, otherwise an immutable empty list, so
        // new items must go through addResults rather than this getter.
        return results == null ? Collections.<Results>emptyList() : results;
    }

    public void addResults(final List<Results> results) {
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.addAll(results);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ActivityDto that = (ActivityDto) o;

        return getResults().equals(that.getResults()) && (paging == null ? that.paging == null : paging.equals(that.paging));

    }

    @Override
    public int hashCode() {
        int result = paging == null ? 0 : paging.hashCode();
        result = 31 * result + getResults().hashCode();
        return result;
    }

    public void setPaging(final Paging paging) {
        this.paging = paging;
    }

    public void setResults(final List<Results> results) {
        // Copies into a new list, so later changes to the caller's list do not reach this object.
        this.results = new ArrayList<>();
        this.results.addAll(results);
    }
}
