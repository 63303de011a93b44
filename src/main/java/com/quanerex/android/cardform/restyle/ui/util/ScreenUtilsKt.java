/*
 * Computes the screen height in dp left for content. It reads the configuration and density from
 * the composition and subtracts the top and bottom system bar insets.
 */
package com.quanerex.android.cardform.restyle.ui.util;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import org.jetbrains.annotations.Nullable;

public abstract class ScreenUtilsKt {
    @Composable
    public static final int contentHeight(@Nullable Composer $composer, int $changed) {
        // The group opened here is closed by endReplaceableGroup just before returning, and
        // tracing runs only while active.
        $composer.startReplaceableGroup(-759028579);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-759028579, $changed, -1, "com.quanerex.android.cardform.restyle.ui.util.contentHeight (ScreenUtils.kt:9)");
        }
        // Reading these through the composer ties the result to the current configuration and
        // density values.
        Configuration config = $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
        int screenHeightDp = config.screenHeightDp;
        // The insets are measured in pixels, so they need the density to become dp.
        WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, $composer, 6);
        // Top and bottom pixels are summed, converted to dp and truncated to an int. With density
        // 2.0, a top of 48 px and a bottom of 96 px, 144 px becomes 72 dp, so a screen height of
        // 800 gives 728.
        int top = systemBars.getTop(density);
        // Screen height minus the system bars, in dp
        int result = screenHeightDp - (int) density.toDp_u2uoSUM(systemBars.getBottom(density) + top);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return result;
    }
}
