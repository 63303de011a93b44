/*
 * Models one informational row: a link, an icon, text, an optional Pill badge and an event-data
 * map. equals and hashCode cover all five fields, so a row's equality also rests on Pill's own
 * value equality, and getEventData returns the stored map unchanged, possibly null.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class InfoRowResponse implements EventDataSource {

    public String link;

    public String icon;

    public String text;

    public Pill pill;

    public Map eventData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        InfoRowResponse that = (InfoRowResponse) obj;

        // Fields are checked in the order link, pill, icon, text, eventData; the first mismatch
        // returns false, and a null matches only another null.
        if (link != null ? !link.equals(that.link) : that.link != null)
            return false;
        if (pill != null ? !pill.equals(that.pill) : that.pill != null)
            return false;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null)
            return false;
        if (text != null ? !text.equals(that.text) : that.text != null)
            return false;
        return eventData != null ? eventData.equals(that.eventData) : that.eventData == null;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, so rows equal by equals always get the
        // same hash.
        int result = link != null ? link.hashCode() : 0;
        result = 31 * result + (pill != null ? pill.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (eventData != null ? eventData.hashCode() : 0);
        return result;
    }

    @Override
    public Map getEventData() {
        return eventData;
    }

}
