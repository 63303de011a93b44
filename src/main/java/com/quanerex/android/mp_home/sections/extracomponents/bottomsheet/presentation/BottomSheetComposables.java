/*
 * Keeps one composable lambda singleton for the bottom sheet preview. Compose calls it with a
 * composer and change flags. The body either runs between optional trace markers or tells the
 * composer to skip its group.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holder of the composable lambda singletons used by the bottom sheet component.
 */
public final class BottomSheetComposables {

        public static final BottomSheetComposables Instance = new BottomSheetComposables();

        /**
         * The integer key given here is repeated in traceEventStart below, which ties the trace
         * event to this lambda instance.
         */
        public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(
                        528914881, false, new Function2() {
                                // Bridges the generic two-argument call: it unboxes the flags from
                                // a Number to int, runs the typed invoke and then returns Unit.
                                public Object invoke(Object p1, Object p2) {
                                        this.invoke((Composer) p1, ((Number) p2).intValue());
                                        return Unit.INSTANCE;
                                }

                                @Composable
                                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                                public final void invoke(Composer composer, int changed) {
                                        // The body runs unless the low two bits of changed equal 2
                                        // and the composer allows skipping; for example changed 2
                                        // with skipping on goes to skipToGroupEnd, while changed 3
                                        // runs the body.
                                        if (((changed & 3) != 2 || !composer.getSkipping())) {
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(
                                                                        528914881, changed, -1,
                                                                        "com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation.ComposableSingletons$BottomSheetSDUIComponentKt.lambda-1.<anonymous> (BottomSheetSDUIComponent.kt:150)");
                                                }

                                                // Checked a second time so the end event is written
                                                // only while tracing is active, pairing it with the
                                                // start event above.
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                }
                                        } else {
                                                // A skipped call must still consume its group so the
                                                // composer's position stays aligned with the
                                                // previous composition.
                                                composer.skipToGroupEnd();
                                        }
                                }
                        }
        );
}
