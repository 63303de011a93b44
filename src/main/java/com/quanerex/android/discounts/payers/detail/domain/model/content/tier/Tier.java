/*
 * Immutable row of a DetailSection with a title, an amount and a description, all strings; it has
 * value equality and hashing but, unlike the section models, no isValid check.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.tier;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Tier {

    private final String title;
    /**
     * The amount is kept as display text, not a number, so no arithmetic or formatting happens
     * here.
     */
    private final String amount;
    private final String description;

    public Tier(String title, String amount, String description) {
        this.title = title;
        this.amount = amount;
        this.description = description;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        Tier other = (Tier) o;
        return (title == null ? other.title == null : title.equals(other.title)) && (amount == null ? other.amount == null : amount.equals(other.amount)) && (description == null ? other.description == null : description.equals(other.description));
    }

    @Override
    public final int hashCode() {
        // The hash rolls the three fields with multiplier 31 and counts null as 0, so a Tier whose
        // fields are all null hashes to 0.
        int hash = (title != null ? title.hashCode() : 0);
        hash = 31 * hash + (amount != null ? amount.hashCode() : 0);
        return 31 * hash + (description != null ? description.hashCode() : 0);
    }
}
