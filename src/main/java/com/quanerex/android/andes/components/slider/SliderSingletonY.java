/*
 * Exposes its single instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.andes.components.slider;

public final class SliderSingletonY {
    public static final SliderSingletonY INSTANCE = new SliderSingletonY();

    private SliderSingletonY() {
    }
}
