/*
 * Renders an error screen as Compose content: an instance holds the blocker's error configuration,
 * an ErrorContext and a ScreenAction. When it is invoked as a two-argument function, it wraps
 * ErrorHandlerView2.ErrorScreen inside GlobalTheme. The generic invoke unboxes the Composer and
 * the change flags and forwards them to the composable invoke, which nests a second composable
 * lambda as the theme's content. At both levels the body can be skipped on recomposition, and
 * trace events are emitted only while tracing is active. The throwable is read from the stored
 * configuration each time the inner content composes, not at construction.
 */
package com.quanerex.android.user_blocker.activities.errorHandling;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.quanerex.android.errorhandler.v2.core.ErrorHandlerView2;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.user_blocker.models.ErrorScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {
    /**
     * Read lazily inside the inner content, so it and its errorResponse must be non-null by the
     * time the screen composes, or that lambda throws.
     */
    public final ErrorScreenConfig errorState;
    public final ErrorContext errorContext;
    public final com.quanerex.android.errorhandler.v2.core.model.ScreenAction screenAction;

    @Override
    public final Object invoke(Object o, Object o2) {
        // Casts the second argument through Number, so any boxed numeric type is accepted; a first
        // argument that is not a Composer throws ClassCastException.
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final Composer composer, final int changed) {
        // Skips the whole body when the low two bits of changed equal 2 and the composer allows
        // skipping: changed = 6 gives 6 & 3 = 2 and skips, while changed = 3 gives 3 and composes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start call and the end call are each guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(729599382, changed, -1, "com.quanerex.android.user_blocker.activities.errorHandling.UserBlockerErrorScreenHandler.showComposableErrorScreen.<anonymous>.<anonymous> (UserBlockerErrorScreenHandler.kt:58)");
        }

        GlobalThemeKt.GlobalTheme(
                false,
                false,
                (Function2) ComposableLambdaKt.composableLambda(
                        composer,
                        -756289283,
                        true,
                        new Function2() {
                            @Override
                            public Object invoke(Object o, Object o2) {
                                invoke((Composer) o, ((Number) o2).intValue());
                                return Unit.INSTANCE;
                            }

                            @Composable
                            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                            public final void invoke(Composer composer, int changed) {
                                if ((changed & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                    return;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-756289283, changed, -1, "com.quanerex.android.user_blocker.activities.errorHandling.UserBlockerErrorScreenHandler.showComposableErrorScreen.<anonymous>.<anonymous>.<anonymous> (UserBlockerErrorScreenHandler.kt:59)");
                                }
                                // The stability flags of ErrorContext and ScreenAction are shifted
                                // to bit offsets 3 and 9 and OR-ed together to form the mask
                                // passed with the composer.
                                ErrorHandlerView2.INSTANCE.ErrorScreen(
                                        errorState.errorResponse.getThrowable(),
                                        errorContext,
                                        null,
                                        screenAction,
                                        composer,
                                        ErrorContext.$stable << 3 | ScreenAction.$stable << 9,
                                        4
                                );
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                ),
                composer,
                384,
                3
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ErrorScreenContent(ErrorScreenConfig errorScreenConfig, ErrorContext errorContext, ScreenAction screenAction) {
        this.errorState = errorScreenConfig;
        this.errorContext = errorContext;
        this.screenAction = screenAction;
    }
}
