/*
 * Marks a separator entry that carries no data: every instance equals every other, all instances
 * share hash 0, and getEventData returns null.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class SeparatorResponse implements EventDataSource {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SeparatorResponse;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public Map getEventData() {
        return null;
    }

}
