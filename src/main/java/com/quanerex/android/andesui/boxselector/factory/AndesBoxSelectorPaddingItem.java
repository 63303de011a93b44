/*
 * Immutable value object holding a general padding plus per-side paddings for left, top, right,
 * bottom, start and end, all as floats. Equality and hashing both work on the exact float bit
 * patterns, so two instances match only when all seven values are identical.
 */
package com.quanerex.android.andesui.boxselector.factory;


import org.jetbrains.annotations.NotNull;


public final class AndesBoxSelectorPaddingItem {
    public final float generalPadding;
    public final float paddingBottom;
    public final float paddingEnd;
    public final float paddingLeft;
    public final float paddingRight;
    public final float paddingStart;
    public final float paddingTop;

    /**
     * Arguments arrive in the order general, left, top, right, bottom, start, end, which differs
     * from the field declaration order, so callers passing positional values must follow this
     * parameter list.
     */
    public AndesBoxSelectorPaddingItem(float generalPadding, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom, float paddingStart, float paddingEnd) {
        this.generalPadding = generalPadding;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual 31 multiplier; floatToIntBits keeps
        // this consistent with equals, since it maps every NaN to one value and separates 0.0 from
        // -0.0, and int overflow just wraps.
        int hash = Float.floatToIntBits(this.generalPadding) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingLeft)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingTop)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingRight)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingBottom)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingStart)) * 31;
        // paddingEnd is added last without a further multiply, so, for example, all fields 0
        // except paddingEnd = 1.0f yields floatToIntBits(1.0f), which is 1065353216.
        return Float.floatToIntBits(this.paddingEnd) + hash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labelled PaddingItem rather than with the full class name.
        sb.append("PaddingItem(generalPadding=");
        sb.append(this.generalPadding);
        sb.append(", paddingLeft=");
        sb.append(this.paddingLeft);
        sb.append(", paddingTop=");
        sb.append(this.paddingTop);
        sb.append(", paddingRight=");
        sb.append(this.paddingRight);
        sb.append(", paddingBottom=");
        sb.append(this.paddingBottom);
        sb.append(", paddingStart=");
        sb.append(this.paddingStart);
        sb.append(", paddingEnd=");
        return sb.append(this.paddingEnd).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndesBoxSelectorPaddingItem)) {
            return false;
        }
        AndesBoxSelectorPaddingItem andesBoxSelectorPaddingItem = (AndesBoxSelectorPaddingItem) obj;
        // Float.compare rather than != treats NaN as equal to NaN and 0.0 as different from -0.0,
        // matching the bit-based hashCode.
        if (Float.compare(this.generalPadding, andesBoxSelectorPaddingItem.generalPadding) != 0) {
            return false;
        }
        if (Float.compare(this.paddingLeft, andesBoxSelectorPaddingItem.paddingLeft) != 0) {
            return false;
        }
        if (Float.compare(this.paddingTop, andesBoxSelectorPaddingItem.paddingTop) != 0) {
            return false;
        }
        if (Float.compare(this.paddingRight, andesBoxSelectorPaddingItem.paddingRight) != 0) {
            return false;
        }
        if (Float.compare(this.paddingBottom, andesBoxSelectorPaddingItem.paddingBottom) != 0) {
            return false;
        }
        if (Float.compare(this.paddingStart, andesBoxSelectorPaddingItem.paddingStart) != 0) {
            return false;
        }
        return Float.compare(this.paddingEnd, andesBoxSelectorPaddingItem.paddingEnd) == 0;
    }
}
