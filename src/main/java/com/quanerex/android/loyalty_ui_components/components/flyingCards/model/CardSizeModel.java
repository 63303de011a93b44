/*
 * Immutable width and height pair, read from the JSON keys "width" and "height" through Gson
 * annotations. Equality and hashing compare both numbers, so two instances holding the same size
 * are interchangeable as map keys or in sets.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class CardSizeModel {

    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;

    public CardSizeModel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    @NotNull
    public String toString() {
        return "CardSizeModel(width=" + width + ", height=" + height + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardSizeModel)) return false;
        CardSizeModel that = (CardSizeModel) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash so swapped sizes differ: width 2, height 3 gives 2 * 31 + 3 =
        // 65, while width 3, height 2 gives 95.
        return width * 31 + height;
    }

}
