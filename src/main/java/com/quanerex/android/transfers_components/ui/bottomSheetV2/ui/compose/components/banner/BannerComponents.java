/*
 * Provides DefaultBanner, a composable that opens a restart group and adds no content between its
 * trace calls. It then registers a restart action for its scope. When it is called with flags 0
 * and the composer is skipping, the body is skipped entirely.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.ComposablePreviewLambda;

import org.jetbrains.annotations.Nullable;

public abstract class BannerComponents {

    @Composable
    public static final void DefaultBanner(@Nullable Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(994664048);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(994664048, $changed, -1, "com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.DefaultBanner (DefaultBanner.kt:5)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when no recompose scope is needed. Otherwise a
        // ComposablePreviewLambda built from the same flags is set as the scope's restart action.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposablePreviewLambda($changed, 2));
        }
    }

}
