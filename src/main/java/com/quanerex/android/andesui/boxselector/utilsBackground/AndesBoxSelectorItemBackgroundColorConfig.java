/*
 * Immutable value object bundling three background color ints for an item: idle, pressed and
 * disabled. equals and hashCode compare and combine all three, so two configs built from the same
 * colors are interchangeable as values or map keys.
 */
package com.quanerex.android.andesui.boxselector.utilsBackground;

import org.jetbrains.annotations.NotNull;


public final class AndesBoxSelectorItemBackgroundColorConfig {
    public final int disabledColor;
    public final int idleColor;
    public final int pressedColor;

    /**
     * Parameter order is idle, pressed, disabled, which differs from the field declaration order;
     * values are stored as given with no validation.
     */
    public AndesBoxSelectorItemBackgroundColorConfig(int idleColor, int pressedColor, int disabledColor) {
        this.idleColor = idleColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndesBoxSelectorItemBackgroundColorConfig(idleColor=");
        sb.append(this.idleColor);
        sb.append(", pressedColor=");
        sb.append(this.pressedColor);
        sb.append(", disabledColor=");
        return sb.append(this.disabledColor).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndesBoxSelectorItemBackgroundColorConfig)) {
            return false;
        }
        AndesBoxSelectorItemBackgroundColorConfig andesBoxSelectorItemBackgroundColorConfig = (AndesBoxSelectorItemBackgroundColorConfig) obj;
        // Plain int comparison suffices because colors are primitive ints, so any differing bit
        // makes the configs unequal.
        if (this.idleColor != andesBoxSelectorItemBackgroundColorConfig.idleColor) {
            return false;
        }
        if (this.pressedColor != andesBoxSelectorItemBackgroundColorConfig.pressedColor) {
            return false;
        }
        return this.disabledColor == andesBoxSelectorItemBackgroundColorConfig.disabledColor;
    }

    @Override
    public int hashCode() {
        // 31-based combination in constructor order; e.g. idle 1, pressed 2, disabled 3 gives
        // (1*31+2)*31+3 = 1026. Large values such as opaque ARGB colors, which are negative ints,
        // simply overflow and wrap.
        return (((this.idleColor * 31) + this.pressedColor) * 31) + this.disabledColor;
    }
}
