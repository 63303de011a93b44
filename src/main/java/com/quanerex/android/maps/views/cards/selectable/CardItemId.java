/*
 * Immutable identifier for a card item, compared and hashed only by its id string, and printed in
 * the same brace-wrapped text format as the other card objects.
 */
package com.quanerex.android.maps.views.cards.selectable;

public class CardItemId {

    public final String id;

    public CardItemId(final String id) {
        this.id = id;
    }

    /**
     * Two ids are equal when they are the same object or their strings match; this is consistent
     * with hashCode, which also depends only on the id.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CardItemId)) {
            return false;
        }
        CardItemId other = (CardItemId) obj;
        return other == this || this.id.equals(other.id);
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        return (hash * 31 * 31 * 31);
    }

    @Override
    public String toString() {
        CardTextBuilder text = new CardTextBuilder();
        text.addLine(id, "id");
        text.addLine("", "primary_text");
        text.addLine("", "secondary_text");
        text.addLine("", "tertiary_text");

        return text.toString();
    }
}
