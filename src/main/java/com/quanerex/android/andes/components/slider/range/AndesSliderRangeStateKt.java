/*
 * Provides a helper that packs a float range into one long, and a Compose function that keeps a
 * RangeSliderState across recompositions. createRange checks the order of its two floats before
 * packing them. rememberAndesSliderRangeState fills in omitted arguments from the $default bit
 * mask. It then reuses its stored state unless valueRange has changed.
 */
package com.quanerex.android.andes.components.slider.range;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndesSliderRangeStateKt {
    /** Checks that start is not after endInclusive and packs both into one long, start in the high 32 bits. */
    public static final long createRange(float start, float endInclusive) {
        // A pair of NaNs skips the check, but a single NaN fails it. The 0.0001 slack lets start
        // exceed endInclusive slightly: 0.50005 with 0.5 passes, while 0.6 with 0.5 throws.
        if ((!Float.isNaN(start) || !Float.isNaN(endInclusive)) && !(start <= endInclusive + 0.0001)) {
            String message = "start(" + start + ") must be <= endInclusive(" + endInclusive + ")";
            throw new IllegalArgumentException(message.toString());
        }
        long startBits = Float.floatToRawIntBits(start);
        // The mask stops sign extension of a negative endInclusive, such as -1f, from filling the
        // high half that holds start.
        long packed = Float.floatToRawIntBits(endInclusive) & 0xffffffffL | startBits << 32;
        SliderRange.Companion companion = SliderRange.Companion;
        return packed;
    }

    @Composable
    @NotNull
    public static final RangeSliderState rememberAndesSliderRangeState(float start, float endInclusive, @Nullable Function0<Unit> onValueChange, @Nullable ClosedFloatingPointRange<Float> valueRange, @Nullable Composer composer, int $changed, int $default) {
        composer.startReplaceableGroup(-1810471242);
        // Each $default bit marks an omitted argument: 1 is start, 2 is endInclusive, 4 is
        // onValueChange and 8 is valueRange.
        if (($default & 1) != 0) {
            start = 0.0f;
        }
        if (($default & 2) != 0) {
            endInclusive = 1.0f;
        }
        if (($default & 4) != 0) {
            onValueChange = null;
        }
        if (($default & 8) != 0) {
            valueRange = RangesKt.rangeTo(0.0f, 1.0f);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1810471242, $changed, -1, "com.quanerex.android.andes.components.slider.range.rememberAndesSliderRangeState (AndesSliderRangeState.kt:150)");
        }
        composer.startReplaceableGroup(1089997937);
        // Dirty when the caller's flags mark valueRange as changed, or when they are uncertain and
        // composer.changed reports a difference. Start, endInclusive and onValueChange are not
        // checked here.
        int $dirty = ($changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(valueRange) || ($changed & 0xc00) == 2048 ? 1 : 0;
        Object it = composer.rememberedValue();
        // A new state is built on first composition or when dirty; otherwise the remembered one is
        // returned.
        if ($dirty != 0 || it == Composer.Companion.getEmpty()) {
            it = new RangeSliderState(start, endInclusive, onValueChange, valueRange);
            composer.updateRememberedValue(it);
        }
        RangeSliderState state = (RangeSliderState) it;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the top, after the inner remember group has closed, so
        // groups stay nested.
        composer.endReplaceableGroup();
        return state;
    }
}
