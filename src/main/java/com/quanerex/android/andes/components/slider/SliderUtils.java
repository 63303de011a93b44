/*
 * Holds the slider track width and half the thumb size, converted to pixels once at class load,
 * plus interpolation helpers in which lerp builds on the clamped result of fraction.
 */
package com.quanerex.android.andes.components.slider;

import com.quanerex.android.andes.components.utils.ScreenDensity;

import kotlin.ranges.RangesKt;

public abstract class SliderUtils {

    public static final float trackWidth = ScreenDensity.INSTANCE.toPx(300f);

    public static final float thumbHalfSize = ScreenDensity.INSTANCE.toPx(32f) / 2;

    // Position of value between start and end, clamped to [0, 1].
    public static final float fraction(float start, float end, float value) {
        float range = end - start;
        // An empty range would divide by zero, so it yields 0 instead of NaN or infinity.
        if (range == 0.0f) {
            return 0.0f;
        }
        return RangesKt.coerceIn((value - start) / range, 0.0f, 1.0f);
    }

    // Maps value's fraction between start and end onto startOutput..endOutput.
    public static final float lerp(float start, float end, float value, float startOutput, float endOutput) {
        float progress = fraction(start, end, value);
        // Example: range 0..10, value 5, output 100..200 gives progress 0.5, then 0.5*200 +
        // 100*0.5 = 150.
        return (progress * endOutput) + (startOutput * (1.0f - progress));
    }
}
