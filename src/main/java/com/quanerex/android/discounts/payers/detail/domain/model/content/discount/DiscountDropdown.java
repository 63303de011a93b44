/*
 * Pairs a collapsed title with a list of Message items, with equality and hashing over both fields
 * that tolerate null.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class DiscountDropdown {

    /**
     * HASH is the multiplier and ZERO the value used for a null field in hashCode.
     */
    private static final int HASH = 31;
    private static final int ZERO = 0;
    private final String collapsedTitle;
    private final List<Message> messages;

    public DiscountDropdown(final String collapsedTitle, final List<Message> messages) {
        this.collapsedTitle = collapsedTitle;
        this.messages = messages;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof rather than getClass lets a subclass instance compare equal, and it
        // also yields false for null.
        if (!(o instanceof DiscountDropdown)) {
            return false;
        }

        final DiscountDropdown that = (DiscountDropdown) o;

        if (collapsedTitle != null ? !collapsedTitle.equals(that.collapsedTitle) : that.collapsedTitle != null) {
            return false;
        }
        return messages != null ? messages.equals(that.messages) : that.messages == null;
    }

    public String getCollapsedTitle() {
        return collapsedTitle;
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public int hashCode() {
        // For example, a null title with a non-null list gives 31 * 0 + messages.hashCode(), which
        // is just the list's hash.
        int result = collapsedTitle != null ? collapsedTitle.hashCode() : ZERO;
        result = HASH * result + (messages != null ? messages.hashCode() : ZERO);
        return result;
    }
}
