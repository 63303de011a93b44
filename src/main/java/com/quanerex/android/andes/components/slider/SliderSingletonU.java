/*
 * Exposes its single instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.andes.components.slider;

public final class SliderSingletonU {
    public static final SliderSingletonU INSTANCE = new SliderSingletonU();

    private SliderSingletonU() {
    }
}
