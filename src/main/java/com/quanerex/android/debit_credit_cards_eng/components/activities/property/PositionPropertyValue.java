/*
 * Immutable PositionProperty whose getter returns the constructor's position string unchanged,
 * null included.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public final class PositionPropertyValue implements PositionProperty {

    public final String position;

    public PositionPropertyValue(final String position) {
        this.position = position;
    }

    @Override
    public String getPosition() {
        return position;
    }
}
