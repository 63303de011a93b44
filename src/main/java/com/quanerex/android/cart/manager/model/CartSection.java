package com.quanerex.android.cart.manager.model;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * An enum that helps to determine the type of cart section present in the Cart.
 */
@Model
public enum CartSection {
    /**
     * Positions must stay unique, because getByPosition looks sections up by them.
     */
    ACTIVE_ITEMS(0), SAVED_ITEMS(1);

    private final int position;

    CartSection(final int position) {
        this.position = position;
    }

    /**
     * Returns null for a position with no section, for example 2. With unique positions, at most
     * one section matches.
     */
    public static CartSection getByPosition(final int position) {
        CartSection result = null;

        for (final CartSection cartSection : values()) {
            if (cartSection.getPosition() == position) {
                result = cartSection;
            }
        }
        return result;
    }

    public int getPosition() {
        return position;
    }
}
