/*
 * Exposes its single instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.andes.components.slider;

public final class SliderSingletonX {
    public static final SliderSingletonX INSTANCE = new SliderSingletonX();

    private SliderSingletonX() {
    }
}
