/*
 * Immutable holder that implements NamedColorProperty by returning its constructor arguments
 * unchanged, exposed both as public final fields and through the getters.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public final class NamedColorPropertyValue implements NamedColorProperty {

    public final String name;
    public final String color;
    /**
     * This is a boxed Integer, so a null percentage passes through as null.
     */
    public final Integer percentage;

    public NamedColorPropertyValue(final String name, final String color, final Integer percentage) {
        this.name = name;
        this.color = color;
        this.percentage = percentage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public Integer getPercentage() {
        return percentage;
    }
}
