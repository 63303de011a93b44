/*
 * Serialization model for one block of activities: a footer, a header, real-time settings, the
 * results and a shown count. Results are private and read through getResults, which turns null
 * into an empty list. Equality and hashing look only at results.
 */
package com.mercadopago.activityshortlist.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitymodel.model.Results;

import java.util.Collections;
import java.util.List;

@Model
public class ActivitiesContainerResponse {

    public FooterResponse footer;
    public HeaderResponse header;
    public RtaResponse realTimeActivities;
    private List<Results> results;
    public int shownQty;

    public ActivitiesContainerResponse() {
    }

    public List<Results> getResults() {
        // When results is null this returns the shared immutable empty list, so callers can
        // iterate without a null check but must not add to it.
        return orEmptyList(results);
    }

    //todo: convert to kotlin or add lombok to solve this code
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ActivitiesContainerResponse activitiesContainer = (ActivitiesContainerResponse) obj;

        // Footer, header, realTimeActivities and shownQty are not compared. A null list equals
        // only another null list, not an empty one, even though getResults reports both as empty.
        return results == null ? activitiesContainer.results == null : results.equals(activitiesContainer.results);
    }

    //todo: convert to kotlin or add lombok to solve this code
    @SuppressWarnings("ConstantConditions")
    @Override
    public int hashCode() {
        return results == null ? 0 : results.hashCode();
    }

    private static <T> List<T> orEmptyList(final List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
