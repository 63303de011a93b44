/*
 * Draws one radio button titled "Envío a domicilio" with a second line of text and a false flag,
 * and passes it a click callback that the composer keeps across recompositions. Control enters
 * through the boxed invoke, which unboxes the flags for the composable invoke.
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

public final class InputFormRadioButtonLambda3 implements Function2<Composer, Integer, Unit> {
    public static final InputFormRadioButtonLambda3 INSTANCE = new InputFormRadioButtonLambda3();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both trace calls are guarded by isTraceInProgress, so no tracing work happens unless
            // a trace is running. Together they bracket the whole body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(922231694, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormRadioButtonKt.lambda-3.<anonymous> (InputFormRadioButton.kt:118)");
            }
            InputModel createRadioButton = InputFormModels.createRadioButton("Envío a domicilio", "Recibirás el producto en la dirección registrada", false);
            composer.startReplaceableGroup(-2007223532);
            Object rememberedValue = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an unset slot. Only then is ClickCallback(28)
            // created and written back, so each later recomposition reuses it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickCallback(28);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The remembered value is cast to Function2 here. The null second argument and the
            // trailing ints are passed as given.
            InputFormRadioButtonKt.InputFormRadioButton(createRadioButton, null, (Function2) rememberedValue, composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
