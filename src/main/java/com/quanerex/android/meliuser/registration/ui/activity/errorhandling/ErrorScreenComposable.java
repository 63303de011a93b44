/*
 * Outer composable lambda of the error screen: its typed invoke wraps everything in GlobalTheme,
 * whose content is a composable lambda around an ErrorScreenContent holding the same model, error
 * context and screen action. The generic two-argument invoke casts and unboxes its arguments and
 * forwards to the typed one. The three values are fixed at construction and are passed unchanged
 * on every composition that reaches the theme call.
 */
package com.quanerex.android.meliuser.registration.ui.activity.errorhandling;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.meliuser.common.data.model.ErrorScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenComposable implements Function2 {
    public final ErrorScreenConfig $model;
    public final ErrorContext $errorContext;
    public final ScreenAction $screenAction;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i are exactly 2 and the composer allows skipping;
        // i=2 may reuse the last output, while i=0 or i=3 always runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(66607148, i, -1, "com.quanerex.android.meliuser.registration.ui.activity.errorhandling.RMUErrorScreenHandler.showComposableErrorScreen.<anonymous>.<anonymous> (RMUErrorScreenHandler.kt:85)");
        }
        GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, -1580971163, true, new ErrorScreenContent(this.$model, this.$errorContext, this.$screenAction)), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * A null model is not caught here; it fails later, inside ErrorScreenContent, when the error
     * response is read.
     */
    public ErrorScreenComposable(ErrorScreenConfig errorScreenConfig, ErrorContext errorContext, ScreenAction screenAction) {
        this.$model = errorScreenConfig;
        this.$errorContext = errorContext;
        this.$screenAction = screenAction;
    }
}
