/*
 * Deserialized balance card holding a link, title, subtitle, a nested amount and event data.
 * Equality delegates to BalanceAmountResponse.equals for the amount and Map.equals for the event
 * data.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class BalanceResponse implements EventDataHolder {

    private static final int HASH_NUMBER = 31;

    public String link;

    public BalanceAmountResponse amount;

    public String subtitle;

    public String title;

    public Map eventData;

    /**
     * Exact class match is required; fields are compared null-safely and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        BalanceResponse that = (BalanceResponse) o;

        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return eventData != null ? eventData.equals(that.eventData) : that.eventData == null;
    }

    @Override
    public int hashCode() {
        int result = link != null ? link.hashCode() : 0;
        // HASH_NUMBER is the 31 multiplier. The fold order link, amount, subtitle, title,
        // eventData covers the same fields as equals, so equal cards hash equally.
        result = (HASH_NUMBER * result) + ((amount != null) ? amount.hashCode() : 0);
        result = (HASH_NUMBER * result) + ((subtitle != null) ? subtitle.hashCode() : 0);
        result = (HASH_NUMBER * result) + ((title != null) ? title.hashCode() : 0);
        result = (HASH_NUMBER * result) + ((eventData != null) ? eventData.hashCode() : 0);
        return result;
    }

    /**
     * Returns the stored map itself, possibly null. Unlike NotificationResponse there is no
     * empty-map fallback.
     */
    @Override
    public Map getEventData() {
        return eventData;
    }

}
