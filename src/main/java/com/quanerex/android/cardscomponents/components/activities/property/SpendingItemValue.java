/*
 * Immutable SpendingItemProperty whose getters return the constructor arguments unchanged, nulls
 * included.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public final class SpendingItemValue implements SpendingItemProperty {
    public final String color;
    public final String name;
    public final Integer percentage;

    /**
     * Arguments come as name, then color, then percentage; both strings share a type, so swapping
     * them still compiles.
     */
    public SpendingItemValue(String str, String str2, Integer num) {
        this.name = str;
        this.color = str2;
        this.percentage = num;
    }

    @Override
    public final String getColor() {
        return this.color;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Integer getPercentage() {
        return this.percentage;
    }
}
