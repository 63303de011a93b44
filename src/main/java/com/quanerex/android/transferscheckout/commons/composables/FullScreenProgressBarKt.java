/*
 * Draws a full-screen progress indicator as a composable. It wraps
 * FullScreenProgressBarSingletons.progressContent in GlobalTheme and registers itself so the
 * runtime can run it again later.
 */
package com.quanerex.android.transferscheckout.commons.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.ComposablePreviewLambda;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class FullScreenProgressBarKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FullScreenProgressBar(@Nullable Composer $composer, int $changed) {
        // Opens a restart group keyed by this constant. Both branches below must reach the
        // endRestartGroup call so the group stays balanced.
        Composer $composer2 = $composer.startRestartGroup(-2032646607);
        // Work runs when any change flag is set or the composer cannot skip. With $changed 0 and
        // skipping allowed, the previous output is kept through skipToGroupEnd.
        if ($changed != 0 || !$composer2.getSkipping()) {
            // Trace start and end are emitted as a pair, and only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2032646607, $changed, -1, "com.quanerex.android.transferscheckout.commons.composables.FullScreenProgressBar (FullScreenProgressBar.kt:20)");
            }

            // The body is always the shared progressContent lambda, so every call renders the same
            // content inside the theme.
            GlobalThemeKt.GlobalTheme(
                    false, false,
                    (Function2) FullScreenProgressBarSingletons.progressContent,
                    $composer2, 384, 3
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        // endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
        // ComposablePreviewLambda built from $changed and 3 to rerun this function.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposablePreviewLambda($changed, 3));
        }

    }
}
