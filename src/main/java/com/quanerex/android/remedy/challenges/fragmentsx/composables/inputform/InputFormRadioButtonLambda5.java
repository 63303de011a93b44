/*
 * Draws one radio button with Portuguese label and description text and a false flag. Unlike the
 * other radio-button bodies, its remembered callback is an InputFormActionLambda rather than a
 * ClickCallback. The boxed invoke unboxes the flags and hands them to the composable invoke.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormRadioButtonLambda5 implements Function2<Composer, Integer, Unit> {
    public static final InputFormRadioButtonLambda5 INSTANCE = new InputFormRadioButtonLambda5();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Returns Unit.INSTANCE after forwarding, because the Function2 contract requires a return
        // value.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skipping needs both conditions: i & 3 must equal 2 and the composer must report
        // getSkipping().
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(631230148, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormRadioButtonKt.lambda-5.<anonymous> (InputFormRadioButton.kt:154)");
            }
            InputModel createRadioButton = InputFormModels.createRadioButton("É o beneficiário final indireto", "Exerce controle final sobre a empresa de forma indireta. Por exemplo, por meio de uma cadeia de participação societária.", false);
            composer.startReplaceableGroup(1007916182);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // InputFormActionLambda(0) is created only when the slot is empty, and the stored
                // object is reused afterwards. InputFormRadioButton receives it cast to Function2,
                // so the stored object must implement that interface or the cast throws.
                rememberedValue = new InputFormActionLambda(0);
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
