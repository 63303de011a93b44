/*
 * Draws the nickname loading screen, which is also a Compose preview. It is a Material3 Scaffold
 * whose top bar and content are shared lambdas from NicknameSkeletonLoadingLambdas, with a
 * container color taken from the Andes theme. The body sits in a restart group: it is skipped when
 * the composer allows it, and afterwards a ComposablePreviewLambda built from i is registered as
 * the scope's update.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.composables;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import com.quanerex.android.andes.components.theme.AndesTheme;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.ComposablePreviewLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public abstract class NicknameSkeletonLoadingKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void NicknameSkeletonLoading(@Nullable Composer composer, int i) {
        // Opens the restart group that endRestartGroup closes below. Both calls must run on every
        // path, which is why the skip branch still falls through to the close.
        Composer composer1 = composer.startRestartGroup(786313475);
        // The function has no parameters, so any non-zero i, or a composer that is not skipping,
        // makes the body run.
        if ((i != 0) || !composer1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(786313475, i, -1, "com.mercadopago.android.moneyout.features.nickname.presentation.composables.NicknameSkeletonLoading (NicknameSkeletonLoading.kt:26)");
            }
            // The theme colors are read through composer1, so they resolve against the current
            // composition.
            long containerColor = AndesTheme.INSTANCE.getColors(composer1, 0).state.flagged;
            // The top bar lambda goes in the second slot and the content lambda in the tenth.
            // composer1 is passed on so the scaffold composes inside this group.
            ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) NicknameSkeletonLoadingLambdas.topBar, null, null, null, 0, containerColor, 0L, null, (Function3) NicknameSkeletonLoadingLambdas.content, composer1, 805306416, 445);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group's
            // content.
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        // endRestartGroup can return null, and only a non-null scope is updated.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposablePreviewLambda(i, 8));
        }
    }
}
