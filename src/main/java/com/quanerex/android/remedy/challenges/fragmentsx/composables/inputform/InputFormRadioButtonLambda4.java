/*
 * Draws one radio button titled "Retiro en punto de entrega" with a second line of text and a true
 * flag, wired to a click callback remembered in the composition. The generic invoke from Function2
 * only unboxes and forwards. The final invoke either skips, or builds the model, fetches or stores
 * the callback, and draws.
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

public final class InputFormRadioButtonLambda4 implements Function2<Composer, Integer, Unit> {
    public static final InputFormRadioButtonLambda4 INSTANCE = new InputFormRadioButtonLambda4();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // For example, when called with i = 6, 6 & 3 is 2, so a skipping composer jumps to the
        // group end and nothing is drawn anew.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(634061811, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormRadioButtonKt.lambda-4.<anonymous> (InputFormRadioButton.kt:136)");
            }
            InputModel createRadioButton = InputFormModels.createRadioButton("Retiro en punto de entrega", "Podrás retirar el producto en el punto más cercano a tu ubicación", true);
            composer.startReplaceableGroup(-499654443);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickCallback(29);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The callback comes from the remembered slot, so its identity is the same on every
            // recomposition of this body.
            InputFormRadioButtonKt.InputFormRadioButton(createRadioButton, null, (Function2) rememberedValue, composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
