/*
 * Draws a placeholder header while the dashboard loads: a level-two, default-background header
 * that collapses on scroll, with its leading, trailing and action slots filled by shared skeleton
 * singletons. It follows the restartable composable pattern. It opens a restart group, runs or
 * skips the body, closes the group, and then registers a lambda that can re-run the composable
 * with the same mask.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.quanerex.android.andes.components.header.HeaderBackgroundType;
import com.quanerex.android.andes.components.header.HeaderKt2;
import com.quanerex.android.andes.components.header.HeaderNavigationLevel;
import com.quanerex.android.andes.components.header.HeaderScrollBehavior;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.ComposablePreviewLambda;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class HeaderSkeletonLoadingKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void HeaderSkeletonLoading(@Nullable Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1172191823);
        // The body runs when the changed mask is non-zero or the composer is not skipping; with i
        // == 0 during a skipping pass, the previous output is kept.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1172191823, i, -1, "com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.HeaderSkeletonLoading (HeaderSkeletonLoading.kt:22)");
            }
            // The two trailing integers are the changed and default masks passed to the header.
            HeaderKt2.AndesHeader_2CF2WEI(HeaderScrollBehavior.Companion.collapsedOnScrollBehavior(startRestartGroup, 6), null, null, HeaderNavigationLevel.LEVEL_2, HeaderBackgroundType.TYPE_DEFAULT, null, (Function2) ComposableSingletons$HeaderSkeletonSlotsKt.leadingContent, (Function2) ComposableSingletons$HeaderSkeletonSlotsKt.trailingContent, null, (Function2) ComposableSingletons$HeaderSkeletonSlotsKt.actionContent, startRestartGroup, 819462144, 294);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means there is no scope to update, so no re-run lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run lambda captures the same mask i, so a later recomposition re-enters with
            // it.
            endRestartGroup.updateScope(new ComposablePreviewLambda(i, 7));
        }
    }
}
