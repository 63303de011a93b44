/*
 * Converts pixel values and text units to Dp using the LocalDensity of the current composition, so
 * results follow the density in effect at the call site. Each function wraps its work in a
 * replaceable group and emits trace events only while tracing runs.
 */
package com.quanerex.android.andes.components.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.Nullable;

public abstract class DimensionUtilsKt {

    @Composable
    public static final float pxToDp(float px, @Nullable Composer composer, int changed) {
        composer.startReplaceableGroup(1510175025);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1510175025, changed, -1, "com.quanerex.android.andes.components.utils.pxToDp (DimensionUtils.kt:9)");
        }
        // Dividing by the density turns pixels into dp: at density 2.0, 48 px becomes 24 dp.
        float dp = Dp.constructor_impl(px / composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp;
    }

    @Composable
    public static final float textUnitToDp_o2QH7mI(long textUnit, @Nullable Composer composer, int changed) {
        composer.startReplaceableGroup(-766536917);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-766536917, changed, -1, "com.quanerex.android.andes.components.utils.textUnitToDp (DimensionUtils.kt:12)");
        }
        // The long carries a packed TextUnit. Conversion is left to the density's own toDp rather
        // than done by hand as in pxToDp.
        float dp = composer.consume(CompositionLocalsKt.getLocalDensity()).toDp_GaN1DYA(textUnit);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed after the value is computed, so the density read is recorded inside
        // it.
        composer.endReplaceableGroup();
        return dp;
    }
}
