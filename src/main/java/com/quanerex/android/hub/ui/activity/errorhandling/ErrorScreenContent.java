/*
 * Composable content for the hub error screen. When Compose invokes it, it wraps the shared
 * GlobalTheme around an inner composable lambda, and that lambda asks the ErrorHandler singleton
 * to render its error screen view for the stored throwable, error context and screen action. The
 * three values are captured at construction and copied into locals for the inner lambda. At both
 * levels the group is skipped when Compose reports unchanged input and the composer allows
 * skipping. Trace events are emitted only while tracing is active.
 */
package com.quanerex.android.hub.ui.activity.errorhandling;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.quanerex.android.errorhandler.v2.core.ErrorHandler;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2<Composer, Integer, Unit> {
    public final ErrorContext $errorContext;
    public final ScreenAction $screenAction;
    public final Throwable $throwable;

    public ErrorScreenContent(Throwable $throwable, ErrorContext $errorContext, ScreenAction $screenAction) {
        this.$throwable = $throwable;
        this.$errorContext = $errorContext;
        this.$screenAction = $screenAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer flags and delegates to the int overload; callers always receive
        // Unit.INSTANCE.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, the whole group
        // is skipped and the previously composed output is kept.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The traceEventStart call here is paired with the traceEventEnd at the end of
                // this branch, and both run only under the same tracing check.
                ComposerKt.traceEventStart(723603741, $changed, -1, "com.quanerex.android.hub.ui.activity.errorhandling.HubErrorScreenHandler.showComposableErrorScreen.<anonymous>.<anonymous> (HubErrorScreenHandler.kt:98)");
            }
            final ErrorContext errorContext = this.$errorContext;
            final ScreenAction screenAction = this.$screenAction;
            final Throwable throwable = this.$throwable;
            // The inner content is wrapped with composableLambda, with tracking turned on, so
            // Compose can reuse the lambda across recompositions rather than creating a fresh one
            // each time.
            GlobalThemeKt.GlobalTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, 1638988740, true, new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int $changed2) {
                    // Same skip rule as the outer level, applied to the inner lambda's own flags.
                    if (($changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1638988740, $changed2, -1, "com.quanerex.android.hub.ui.activity.errorhandling.HubErrorScreenHandler.showComposableErrorScreen.<anonymous>.<anonymous>.<anonymous> (HubErrorScreenHandler.kt:99)");
                        }
                        // The flags argument ORs 384 with the ErrorContext and ScreenAction
                        // stability values and ErrorHandler.paddingDp, shifted by 3, 9 and 12 so
                        // that each part sits in its own bits.
                        ErrorHandler.instance.ErrorScreenView(throwable, errorContext, Modifier.Companion, screenAction, composer2, (ErrorContext.$stable << 3) | 384 | (ScreenAction.$stable << 9) | (ErrorHandler.paddingDp << 12), 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
