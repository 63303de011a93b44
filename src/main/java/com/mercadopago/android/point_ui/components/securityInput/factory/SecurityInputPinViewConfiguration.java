/*
 * Holds the pin view's size, dot text size and spacing between pins as an immutable value. The
 * equals and hashCode methods compare all three fields and stay consistent with each other, so
 * instances work as map keys and set members, and toString prints every field by name.
 */
package com.mercadopago.android.point_ui.components.securityInput.factory;


import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class SecurityInputPinViewConfiguration {
    public final int pinSize;
    public final float textDotSize;
    public final int separationBetweenPins;

    public SecurityInputPinViewConfiguration(int pinSize, float textDotSize, int separationBetweenPins) {
        this.pinSize = pinSize;
        this.textDotSize = textDotSize;
        this.separationBetweenPins = separationBetweenPins;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; for pinSize 4, textDotSize 0.0f (bits 0) and
        // separationBetweenPins 8 the result is (4*31+0)*31+8 = 3852. Large values overflow and
        // wrap, which is acceptable for a hash.
        return ((this.pinSize * 31) + Float.floatToIntBits(this.textDotSize)) * 31 + this.separationBetweenPins;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder u = new StringBuilder("SecurityInputPinViewConfiguration(pinSize=");
        u.append(this.pinSize);
        u.append(", textDotSize=");
        u.append(this.textDotSize);
        u.append(", separationBetweenPins=");
        return ToStringHelper.appendAndBuild(this.separationBetweenPins, ")", u);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityInputPinViewConfiguration)) {
            return false;
        }
        SecurityInputPinViewConfiguration securityInputPinViewConfiguration = (SecurityInputPinViewConfiguration) obj;
        if (this.pinSize != securityInputPinViewConfiguration.pinSize) {
            return false;
        }
        // Float.compare rather than == keeps equals in line with floatToIntBits in hashCode: NaN
        // equals NaN, and 0.0f differs from -0.0f.
        if (Float.compare(this.textDotSize, securityInputPinViewConfiguration.textDotSize) != 0) {
            return false;
        }
        return this.separationBetweenPins == securityInputPinViewConfiguration.separationBetweenPins;
    }
}
