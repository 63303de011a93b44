/*
 * Deserialized card face holding left and right icons, a card number, and a background color and
 * image. Value equality covers all five fields. Equality of the number delegates to
 * CardNumber.equals, which compares its pattern array by content.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CardResponse {

    public String iconLeft;

    public String iconRight;

    public CardNumber number;

    public String backgroundColor;

    public String backgroundImage;

    public CardResponse() {

    }

    /**
     * Stores the given references as they are, so the CardNumber instance is shared with the
     * caller.
     */
    public CardResponse(String iconLeft, String iconRight, CardNumber number, String backgroundColor, String backgroundImage) {
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.number = number;
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Uses getClass().equals, so only exact CardResponse instances can be equal. Fields are
     * compared null-safely in declaration order, and any mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (!getClass().equals(o.getClass()))) {
            return false;
        }

        CardResponse that = (CardResponse) o;

        if (iconLeft == null ? (that.iconLeft != null) : (!iconLeft.equals(that.iconLeft))) {
            return false;
        }

        if (iconRight == null ? (that.iconRight != null) : (!iconRight.equals(that.iconRight))) {
            return false;
        }

        if (number == null ? (that.number != null) : (!number.equals(that.number))) {
            return false;
        }

        if (backgroundColor == null ? (that.backgroundColor != null) : (!backgroundColor.equals(that.backgroundColor))) {
            return false;
        }

        return (backgroundImage == null) ? (that.backgroundImage == null) : backgroundImage.equals(that.backgroundImage);
    }

    /**
     * Folds the same five fields in the same order with multiplier 31, and null fields add 0. This
     * keeps the hash consistent with equals, including the nested CardNumber hash.
     */
    @Override
    public int hashCode() {
        int result = (iconLeft == null) ? 0 : iconLeft.hashCode();
        result = (31 * result) + ((iconRight == null) ? 0 : iconRight.hashCode());
        result = (31 * result) + ((number == null) ? 0 : number.hashCode());
        result = (31 * result) + ((backgroundColor == null) ? 0 : backgroundColor.hashCode());
        result = (31 * result) + ((backgroundImage == null) ? 0 : backgroundImage.hashCode());
        return result;
    }

}
