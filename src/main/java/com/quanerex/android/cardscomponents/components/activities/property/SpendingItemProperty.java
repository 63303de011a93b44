/*
 * A spending item's name, color string and nullable Integer percentage.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public interface SpendingItemProperty {
    String getColor();

    String getName();

    Integer getPercentage();
}
