/*
 * Supplies the default banner for the BannerStrategy contract by calling DefaultBanner inside a
 * replaceable group, with optional trace markers around the call.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerStrategy;

import org.jetbrains.annotations.Nullable;

public final class DefaultBannerStrategy implements BannerStrategy {

    @Override
    @Composable
    public void GetBanner(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceableGroup(569205614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(569205614, $changed, -1, "com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.DefaultBannerStrategy.GetBanner (DefaultBannerStrategy.kt:7)");
        }

        // Passing 0 lets DefaultBanner take its skip path whenever the composer reports that it
        // can skip.
        BannerComponents.DefaultBanner($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closes the group opened at the top; every start must be paired with an end.
        $composer.endReplaceableGroup();
    }
}
