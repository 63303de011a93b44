/*
 * Applies the global theme around the feedback screen body. When invoked as a composable, it calls
 * GlobalTheme with a composable lambda keyed 177871188. That lambda wraps a
 * FeedbackScreenBodyContent built from the same config and activity, so the body always renders
 * inside the theme.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenThemeContent implements Function2 {
    public final FeedbackScreenConfig receipt;
    public final FeedbackScreenActivity activity;

    public FeedbackScreenThemeContent(FeedbackScreenConfig feedbackScreenConfig, FeedbackScreenActivity feedbackScreenActivity) {
        this.receipt = feedbackScreenConfig;
        this.activity = feedbackScreenActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Same skip rule as the body: if the low two bits of i equal 2 and the composer is
        // skipping, the theme call is bypassed entirely.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1624562981, i, -1, "com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view.FeedbackScreenActivity.onCreate.<anonymous>.<anonymous> (FeedbackScreenActivity.kt:30)");
            }
            // The lambda is created with true as its tracked flag, and its key matches the trace
            // key used inside FeedbackScreenBodyContent, so the body's own group can be told apart
            // from this one.
            GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, 177871188, true, new FeedbackScreenBodyContent(this.receipt, this.activity)), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
