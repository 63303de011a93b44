/*
 * Renders a CVV recovery row with a fixed prompt and a three-character code style. It adapts the
 * generic Function2 call from the composable runtime into a typed composable body that can skip
 * itself.
 */
package com.quanerex.android.congrats.v2.presentation.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle;
import com.quanerex.android.congrats.v2.model.row.RestyledCvvRecoveryRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CvvRecoveryRowLambda implements Function2 {
    public static final CvvRecoveryRowLambda INSTANCE = new CvvRecoveryRowLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and forwards them; a second argument that is not a Number
        // throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2, no input changed, so if the composer allows skipping, the
        // earlier output is reused and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(297962072, changed, -1, "com.quanerex.android.congrats.v2.presentation.components.ComposableSingletons$CvvRecoveryRowKt.lambda-1.<anonymous> (CvvRecoveryRow.kt:75)");
        }
        // Passing 0 as the change flags leaves the callee to compare the freshly built row
        // argument itself.
        CvvRecoveryRowKt.CvvRecoveryRow(new RestyledCvvRecoveryRow("Ingrese el c\u00f3digo CVV", AndesTextfieldCodeStyle.THREESOME), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
