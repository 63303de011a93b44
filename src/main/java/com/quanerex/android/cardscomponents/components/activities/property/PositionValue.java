/*
 * Immutable PositionProperty that returns the string given to its constructor, null included,
 * without checking it.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public final class PositionValue implements PositionProperty {
    public final String position;

    public PositionValue(String position) {
        this.position = position;
    }

    @Override
    public final String getPosition() {
        return this.position;
    }
}
