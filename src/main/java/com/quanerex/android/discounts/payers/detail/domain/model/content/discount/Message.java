/*
 * Immutable pairing of an icon string and a label string, used in discount sections and dropdown
 * lists, with equality and hashing over both that tolerate null.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Message {

    /**
     * HASH is the multiplier and ZERO the value used for a null field in hashCode.
     */
    private static final int HASH = 31;
    private static final int ZERO = 0;
    private final String icon;
    private final String label;

    public Message(final String icon, final String label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof lets subclass instances compare equal and yields false for null.
        if (!(o instanceof Message)) {
            return false;
        }

        final Message message = (Message) o;

        if (icon != null ? !icon.equals(message.icon) : message.icon != null) {
            return false;
        }
        return label != null ? label.equals(message.label) : message.label == null;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        // For example, two null fields give 0, and a null icon with a label gives the label's hash
        // unchanged.
        int result = icon != null ? icon.hashCode() : ZERO;
        result = HASH * result + (label != null ? label.hashCode() : ZERO);
        return result;
    }
}
