/*
 * Holds a singleton composable lambda, registered with key 1149203311 and marked non-tracked,
 * whose body emits no UI. A run that is not skipped only opens and closes a trace section, and
 * only while tracing is active.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrEnrollmentSuccessComposables {
    public static final QrEnrollmentSuccessComposables instance = new QrEnrollmentSuccessComposables();
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1149203311, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            // Bridge for the generic Function2 call: it unboxes the Number argument to an int,
            // runs the typed body and returns Unit.
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // The low two bits of i carry change state. For i = 2, (2 & 3) ^ 2 = 0, so the body is
            // skipped when the composer is skipping. For i = 3 the result is 1, so the body runs.
            if (((i & 3) ^ 2) != 0 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1149203311, i, -1, "com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view.ComposableSingletons$QrEnrollmentSuccessContentKt.lambda-1.<anonymous> (QrEnrollmentSuccessContent.kt:93)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });
}
