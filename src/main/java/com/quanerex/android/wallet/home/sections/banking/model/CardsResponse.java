/*
 * Holds a deserialized cards block: a link, a list of card entries and an event-data map. equals
 * and hashCode cover all three fields, so two instances built from the same payload compare equal
 * and hash alike, and getEventData returns the stored map as is, possibly null.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;
import java.util.Map;

@Model
public class CardsResponse implements EventDataSource {

    public String link;

    public List<CardResponse> items;

    public Map eventData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        CardsResponse that = (CardsResponse) obj;

        // Each field uses the same null-safe check: two nulls match, a null against a value fails,
        // and otherwise the field's own equals decides.
        if (link != null ? !link.equals(that.link) : that.link != null)
            return false;
        if (items != null ?  !items.equals(that.items):  that.items != null)
            return false;
        return eventData != null ? eventData.equals(that.eventData) : that.eventData == null;
    }

    @Override
    public int hashCode() {
        int result = link != null ? link.hashCode() : 0;
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (eventData != null ? eventData.hashCode() : 0);
        return result;
    }

    @Override
    public Map getEventData() {
        return eventData;
    }

}
