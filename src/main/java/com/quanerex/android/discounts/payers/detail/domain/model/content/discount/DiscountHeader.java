/*
 * Header text of a discount section, made of amount, title and subtitle strings; amount is kept as
 * text, not as a number. Equality and hashing handle null in all three strings. isValid demands
 * that all three be present and non-empty.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DiscountHeader {

    /**
     * HASH is the multiplier and ZERO the value used for a null field in hashCode.
     */
    private static final int HASH = 31;
    private static final int ZERO = 0;
    private final String amount;
    private final String title;
    private final String subtitle;

    public DiscountHeader(final String amount, final String title, final String subtitle) {
        this.amount = amount;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountHeader)) {
            return false;
        }

        final DiscountHeader that = (DiscountHeader) o;

        // Amount, title and subtitle are compared in that order, with two nulls counting as a
        // match.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return subtitle != null ? subtitle.equals(that.subtitle) : that.subtitle == null;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Amount is the leading term, so with only amount set the hash is amount.hashCode() * 31 *
        // 31.
        int result = amount != null ? amount.hashCode() : ZERO;
        result = HASH * result + (title != null ? title.hashCode() : ZERO);
        result = HASH * result + (subtitle != null ? subtitle.hashCode() : ZERO);
        return result;
    }

    public boolean isValid() {
        // A single null or empty string among the three makes the header invalid.
        return (amount != null && !amount.isEmpty()) && (title != null && !title.isEmpty()) &&
                (subtitle != null && !subtitle.isEmpty());
    }
}
