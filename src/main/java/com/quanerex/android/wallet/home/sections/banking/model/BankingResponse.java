/*
 * Deserialized banking section of the home, holding subsection items, a footer, event data and
 * experiments. Equality covers all four, comparing the items array element by element. Tracking
 * events come from BankingTracking. getEventData writes the footer's collapsed state into the
 * event data before returning it.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.experiments.ExperimentsProvider;
import com.quanerex.android.wallet.home.api.tracking.Trackable;
import com.quanerex.android.wallet.home.api.tracking.TrackingEvent;
import com.quanerex.android.wallet.home.sections.banking.BankingTracking;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Model
public class BankingResponse implements ExperimentsProvider, Trackable {

    private static final String EVENT_DATA_KEY_COLLAPSED = "collapsed";

    public static final int VERSION = 1;

    public BankingSubsection[] items;

    public FooterResponse footer;

    /**
     * No constructor sets experiments, so it is filled only when the object is deserialized.
     */
    private Map eventData;

    private Map<String, Object> experiments;


    public BankingResponse() {
    }

    /**
     * Only event data is set; items and footer stay null, so getEventData returns this map
     * unchanged.
     */
    public BankingResponse(final Map eventData) {
        this.eventData = eventData;
    }

    public BankingResponse(final BankingSubsection[] items, final FooterResponse footer, final Map eventData) {
        this.items = items;
        this.footer = footer;
        this.eventData = eventData;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        BankingResponse that = (BankingResponse) o;

        // Arrays.equals compares elements in order using BankingSubsection.equals, and two null
        // arrays are equal.
        if (!Arrays.equals(items, that.items)) {
            return false;
        }
        if (footer != null ? !footer.equals(that.footer) : that.footer != null) {
            return false;
        }
        if (eventData != null ? !eventData.equals(that.eventData) : that.eventData != null) {
            return false;
        }
        return experiments != null ? experiments.equals(that.experiments) : that.experiments == null;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode matches the element-wise equality used in equals.
        int result = Arrays.hashCode(items);
        result = (31 * result) + ((footer != null) ? footer.hashCode() : 0);
        result = (31 * result) + ((eventData != null) ? eventData.hashCode() : 0);
        result = (31 * result) + ((experiments != null) ? experiments.hashCode() : 0);
        return result;
    }

    @Override
    public List<TrackingEvent> getEvents() {
        return BankingTracking.getEvents();
    }

    @Override
    public Map<String, Object> getEventData() {
        // Writes into the stored map in place on every call and overwrites any earlier collapsed
        // value. A map passed to a constructor therefore gains the key. Because equals and
        // hashCode read the same map, the call can change this response's hash. If either
        // eventData or footer is null, the map is returned as is, possibly null.
        if ((eventData != null) && (footer != null)) {
            eventData.put(EVENT_DATA_KEY_COLLAPSED, footer.isCollapsed);
        }
        return eventData;
    }

    @Override
    public Map<String, Object> getExperiments() {
        return experiments;
    }
}
