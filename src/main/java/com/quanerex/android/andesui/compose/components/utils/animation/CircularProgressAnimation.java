/*
 * Immutable value object holding three float animation values for a circular progress indicator.
 * It provides field-wise equality, a matching hash and a readable toString.
 */
package com.quanerex.android.andesui.compose.components.utils.animation;

import org.jetbrains.annotations.NotNull;

public final class CircularProgressAnimation {
    public final float headAnimationValue;
    public final float tailAnimationValue;
    public final float offsetValue;

    public CircularProgressAnimation(float headAnimationValue, float tailAnimationValue, float offsetValue) {
        this.headAnimationValue = headAnimationValue;
        this.tailAnimationValue = tailAnimationValue;
        this.offsetValue = offsetValue;
    }

    @Override
    public final int hashCode() {
        // Folds the three bit patterns together in field order with multiplier 31. For bits h, t
        // and o the result is (h*31 + t)*31 + o, and int overflow wraps.
        int result = Float.floatToIntBits(this.headAnimationValue);
        result = result * 31 + Float.floatToIntBits(this.tailAnimationValue);
        result = result * 31 + Float.floatToIntBits(this.offsetValue);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // The output starts with AndesCircularProgressAnimation( and then lists each field as
        // name=value.
        return "AndesCircularProgressAnimation(headAnimationValue=" + this.headAnimationValue + ", tailAnimationValue=" + this.tailAnimationValue + ", offsetValue=" + this.offsetValue + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CircularProgressAnimation)) {
            return false;
        } else {
            CircularProgressAnimation rhs = (CircularProgressAnimation)o;
            // Float.compare, rather than ==, treats NaN as equal to itself and keeps 0.0f apart
            // from -0.0f. This matches the floatToIntBits values used in hashCode, so equal
            // objects always hash alike.
            if (Float.compare(this.headAnimationValue, rhs.headAnimationValue) != 0) {
                return false;
            } else if (Float.compare(this.tailAnimationValue, rhs.tailAnimationValue) != 0) {
                return false;
            } else {
                return Float.compare(this.offsetValue, rhs.offsetValue) == 0;
            }
        }
    }
}
