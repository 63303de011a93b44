/*
 * Exposes its single instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.andes.components.slider;

public final class SliderSingletonV {
    public static final SliderSingletonV INSTANCE = new SliderSingletonV();

    private SliderSingletonV() {
    }
}
