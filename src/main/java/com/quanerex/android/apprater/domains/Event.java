/*
 * Holds one configured event: its identifier and its weight. Configuration.getEventWeight matches
 * identifiers case-sensitively, and AppRater multiplies the weight by the occurrence count; for
 * example, weight 2 with 3 occurrences adds 6.
 */
package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Event implements Serializable {

    private static final long serialVersionUID = 321603491336530880L;

    private String identifier;

    private int weight;

    public String getIdentifier() {
        return identifier;
    }

    public int getWeight() {
        return weight;
    }

    public void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    /**
     * The Integer argument is unboxed, so passing null throws NullPointerException.
     */
    public void setWeight(final Integer weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return new StringBuilder("Event{identifier='").append(identifier).append("', weight=").append(weight).append('}').toString();
    }
}
