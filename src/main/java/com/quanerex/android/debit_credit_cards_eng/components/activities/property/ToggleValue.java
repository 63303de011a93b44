/*
 * Immutable text, count and enabled values; since ToggleProperty declares no getters, callers read
 * these public fields directly.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public final class ToggleValue implements ToggleProperty {

    public final String text;
    public final Integer count;
    public final boolean enabled;

    public ToggleValue(final String text, final Integer count, final boolean enabled) {
        this.text = text;
        this.count = count;
        this.enabled = enabled;
    }
}
