/*
 * Innermost composable lambda of the error screen: it takes the Throwable from the model's error
 * response and renders ErrorHandler's ErrorScreenView with the stored error context and screen
 * action, inside whatever theme the calling composition supplies. ErrorScreenComposable wraps it
 * under key -1580971163, the same number this lambda uses as its trace key.
 */
package com.quanerex.android.meliuser.registration.ui.activity.errorhandling;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.errorhandler.v2.core.ErrorHandler;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.meliuser.common.data.model.ErrorScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {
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
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1580971163, i, -1, "com.quanerex.android.meliuser.registration.ui.activity.errorhandling.RMUErrorScreenHandler.showComposableErrorScreen.<anonymous>.<anonymous>.<anonymous> (RMUErrorScreenHandler.kt:86)");
        }
        // Model and error response are read on every composition, so either being null throws
        // NullPointerException here; the int flag ORs ErrorContext.$stable, ScreenAction.$stable
        // and ErrorHandler.paddingDp shifted left by 3, 9 and 12, so values 1, 1 and 0 give 8 |
        // 512 = 520.
        ErrorHandler.instance.ErrorScreenView(this.$model.getErrorResponse().getThrowable(), this.$errorContext, null, this.$screenAction, composer, (ErrorContext.$stable << 3) | (ScreenAction.$stable << 9) | (ErrorHandler.paddingDp << 12), 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ErrorScreenContent(ErrorScreenConfig errorScreenConfig, ErrorContext errorContext, ScreenAction screenAction) {
        this.$model = errorScreenConfig;
        this.$errorContext = errorContext;
        this.$screenAction = screenAction;
    }
}
