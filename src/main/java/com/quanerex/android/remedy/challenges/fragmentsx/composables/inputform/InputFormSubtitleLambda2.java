/*
 * Draws a subtitle titled "Datos personales" with the description "Por favor completa tus datos
 * personales con información válida". It differs from InputFormSubtitleLambda1 only in that second
 * text. The boxed invoke forwards to the composable invoke.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormSubtitleLambda2 implements Function2<Composer, Integer, Unit> {
    public static final InputFormSubtitleLambda2 INSTANCE = new InputFormSubtitleLambda2();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When i & 3 equals 2 and the composer can skip, nothing is rebuilt. Other flag values,
        // such as 0, run the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(39383390, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormSubtitleKt.lambda-2.<anonymous> (InputFormSubtitle.kt:102)");
            }
            // The model is rebuilt on every run that is not skipped. Nothing is remembered, so no
            // value persists between recompositions here.
            InputFormSubtitleKt.InputFormSubtitle(InputFormModels.createSubtitle$default(InputFormModels.INSTANCE, "Datos personales", "Por favor completa tus datos personales con información válida", null, false, 0, 28), null, null, null, composer, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
