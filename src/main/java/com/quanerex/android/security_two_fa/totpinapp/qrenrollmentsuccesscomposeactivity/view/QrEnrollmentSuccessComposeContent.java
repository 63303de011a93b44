/*
 * The composable content of QrEnrollmentSuccessComposeActivity's view. On each recomposition it
 * reads the activity's visibleState. When that is true, it shows QrEnrollmentSuccessScreen with
 * the title and subtitle from the activity's state holders. It also passes two dismissal callbacks
 * that are remembered in the composition. When visibleState is false, nothing is emitted. Skipping
 * and tracing follow the same low-bit test used by QrEnrollmentSuccessComposables.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QrEnrollmentSuccessComposeContent implements Function2 {
    /**
     * The activity whose state and dismissal this content uses. It is set once by the constructor.
     */
    public final QrEnrollmentSuccessComposeActivity this$0;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for the generic Function2 call: it unboxes the int argument and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the change bits equal 2 and the composer is skipping, the whole block is bypassed
        // through skipToGroupEnd.
        if (((i & 3) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-762084816, i, -1, "com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view.QrEnrollmentSuccessComposeActivity.setupView.<anonymous> (QrEnrollmentSuccessComposeActivity.kt:91)");
            }
            final QrEnrollmentSuccessComposeActivity qrEnrollmentSuccessComposeActivity = this.this$0;
            // Reading visibleState inside the composition ties this branch to that state, so a
            // change in its value decides whether the screen is emitted.
            if (((Boolean) qrEnrollmentSuccessComposeActivity.visibleState.getValue()).booleanValue()) {
                QrEnrollmentSuccessContent qrEnrollmentSuccessContent = QrEnrollmentSuccessContent.instance;
                String str = (String) qrEnrollmentSuccessComposeActivity.titleState.getValue();
                String str2 = (String) qrEnrollmentSuccessComposeActivity.subtitleState.getValue();
                // A replaceable group with its own key scopes the remembered handler. A new
                // handler is built only when the activity instance changes or the slot is still
                // empty.
                composer.startReplaceableGroup(-1708053126);
                boolean changedInstance = composer.changedInstance(qrEnrollmentSuccessComposeActivity);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new QrEnrollmentSuccessClickHandler(qrEnrollmentSuccessComposeActivity, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // A second group with a different key keeps the second handler in its own slot,
                // separate from the first.
                composer.startReplaceableGroup(-1708051366);
                boolean changedInstance2 = composer.changedInstance(qrEnrollmentSuccessComposeActivity);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new QrEnrollmentSuccessClickHandler(qrEnrollmentSuccessComposeActivity, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composer.endReplaceableGroup();
                qrEnrollmentSuccessContent.QrEnrollmentSuccessScreen(str, str2, function0, function02, composer, 24576);
            }
            // Closes the trace section only if tracing is active, matching the conditional start
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public QrEnrollmentSuccessComposeContent(QrEnrollmentSuccessComposeActivity qrEnrollmentSuccessComposeActivity) {
        this.this$0 = qrEnrollmentSuccessComposeActivity;
    }
}
