/*
 * Exposes its single instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.andes.components.slider;

public final class SliderSingletonW {
    public static final SliderSingletonW INSTANCE = new SliderSingletonW();

    private SliderSingletonW() {
    }
}
