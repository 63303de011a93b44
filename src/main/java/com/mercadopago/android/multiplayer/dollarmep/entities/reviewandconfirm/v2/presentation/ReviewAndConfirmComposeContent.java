/*
 * Compose content lambda that renders the review-and-confirm screen for one activity inside
 * GlobalTheme. The untyped invoke casts its arguments and calls the typed invoke. The typed invoke
 * either skips when Compose allows it, or wraps a ReviewAndConfirmScreenContent for the same
 * activity in a composable lambda and passes that to GlobalTheme as its content.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewAndConfirmComposeContent implements Function2 {
    /**
     * Passed unchanged to the inner ReviewAndConfirmScreenContent, which reads the UI state and
     * builds the action handlers from it.
     */
    public final ReviewAndConfirmV2Activity activity;

    /**
     * Bridge for callers holding a plain Function2: obj must be a Composer and obj2 a Number, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        Composer $composer = composer;
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping;
        // for example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 1 gives 1 and
        // proceeds.
        if (((changed & 3) == 2 ? 1 : 0) != 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while tracing is in progress, and a matching end check
        // follows the content.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(275720306, changed, -1, "com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.ReviewAndConfirmV2Activity.setupComposeContent.<anonymous>.<anonymous> (ReviewAndConfirmV2Activity.kt:112)");
        }
        // The key given to composableLambda is the same number ReviewAndConfirmScreenContent uses
        // for its trace event. The two false flags and the trailing integers are passed to
        // GlobalTheme as given.
        GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda($composer, -132540391, true, new ReviewAndConfirmScreenContent(this.activity)), $composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ReviewAndConfirmComposeContent(ReviewAndConfirmV2Activity reviewAndConfirmV2Activity) {
        this.activity = reviewAndConfirmV2Activity;
    }
}
