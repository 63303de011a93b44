/*
 * Supplies the composable content for the feedback screen. When composed, it wraps
 * LDFeedbackScreen in AndesTheme and gives the screen the feedback data, the action-click handler
 * and the dismiss handler from the FeedbackComposer it holds. There are two nested levels, the
 * outer theme and the inner screen lambda. Each level skips its work when the change mask and
 * composer allow it, and each brackets its work with trace start and end events while tracing is
 * on.
 */
package com.quanerex.android.liveness_detection.liveness.compose.feedback;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes.components.theme.AndesThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that shows the feedback screen inside the Andes theme
 */
public final class FeedbackUiContent implements Function2 {

    /**
     * This field is read on every composition of the inner content, so the screen uses whatever
     * feedbackData and handlers the strategy holds at that moment.
     */
    public final FeedbackComposer strategy;

    /**
     * @param strategy strategy
     */
    public FeedbackUiContent(FeedbackComposer strategy) {
        this.strategy = strategy;
    }

    /**
     * Untyped entry point reached through Function2. It unboxes the change mask to an int,
     * delegates to the typed overload, and returns Unit as Kotlin function types require.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the change mask equal 2 and the composer reports that it is
        // skipping, the group is skipped and the theme is not emitted again. Any other combination
        // composes it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by the same check, so they come in pairs while
            // tracing is on. Keep both guards if either one changes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -404363074,
                        i,
                        -1,
                        "com.quanerex.android.liveness_detection.liveness.compose.feedback.LDFeedbackStrategy.showUI.<anonymous>.<anonymous> (LDFeedbackStrategy.kt:58)"
                );
            }

            // All eight leading theme parameters are passed as null. The screen content is wrapped
            // with composableLambda using this composer, so the theme composes it as its child.
            AndesThemeKt.AndesTheme(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            composer,
                            1384012695,
                            true,
                            new Function2() {
                                // Same bridge as the outer object: it unboxes the mask and
                                // forwards to the typed invoke.
                                @Override
                                public final Object invoke(Object composer, Object changed) {
                                    invoke((Composer) composer, ((Number) changed).intValue());
                                    return Unit.INSTANCE;
                                }

                                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                                @Composable
                                public final void invoke(Composer composer, int i) {
                                    // Applies the same skip rule as the outer level, but to the
                                    // inner content on its own.
                                    if ((i & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(
                                                    1384012695,
                                                    i,
                                                    -1,
                                                    "com.quanerex.android.liveness_detection.liveness.compose.feedback.LDFeedbackStrategy.showUI.<anonymous>.<anonymous>.<anonymous> (LDFeedbackStrategy.kt:59)"
                                            );
                                        }

                                        // The data and both handlers are read from the enclosing
                                        // object's strategy on each call. The fourth argument is
                                        // left null.
                                        LDFeedbackScreenKt.LDFeedbackScreen(
                                                FeedbackUiContent.this.strategy.feedbackData,
                                                FeedbackUiContent.this.strategy.onActionClick,
                                                FeedbackUiContent.this.strategy.onDismiss,
                                                null,
                                                composer,
                                                0,
                                                8
                                        );
                                        // Closes the inner trace section before control returns to
                                        // the theme.
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }

                                    }
                                }
                            }
                    ),
                    composer,
                    100663296,
                    255
            );
            // Closes the outer trace section after the theme call has finished.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
