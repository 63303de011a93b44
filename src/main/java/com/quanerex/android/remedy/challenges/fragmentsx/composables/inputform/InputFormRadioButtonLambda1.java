/*
 * Draws one radio button whose model has the label "Opción 1", null secondary text and a false
 * flag, and wires it to a click callback kept in the composition. The boxed invoke unboxes the
 * flags and forwards them to the composable invoke, which does the work.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.challenges.fragmentsx.ClickCallback;
import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormRadioButtonLambda1 implements Function2<Composer, Integer, Unit> {
    public static final InputFormRadioButtonLambda1 INSTANCE = new InputFormRadioButtonLambda1();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when i & 3 equals 2 and the composer allows skipping. For
        // example, i = 2 can skip, while i = 0 or i = 3 always runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2143297990, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormRadioButtonKt.lambda-1.<anonymous> (InputFormRadioButton.kt:82)");
            }
            InputModel createRadioButton = InputFormModels.createRadioButton("Opción 1", null, false);
            composer.startReplaceableGroup(-727390158);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot is empty, so a ClickCallback is built and stored.
            // Later passes get that same instance back, which keeps the callback's identity
            // stable.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickCallback(26);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            InputFormRadioButtonKt.InputFormRadioButton(createRadioButton, null, (Function2) rememberedValue, composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
