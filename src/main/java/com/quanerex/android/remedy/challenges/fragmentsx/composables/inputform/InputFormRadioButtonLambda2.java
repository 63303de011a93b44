/*
 * Draws one radio button with the label "Opción 1", null secondary text and the third
 * createRadioButton argument set to true. That argument is the only model difference from the
 * InputFormRadioButtonLambda1 body. The click callback is remembered in the composition, and the
 * boxed invoke forwards to the composable invoke.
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

public final class InputFormRadioButtonLambda2 implements Function2<Composer, Integer, Unit> {
    public static final InputFormRadioButtonLambda2 INSTANCE = new InputFormRadioButtonLambda2();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 2 and a skipping composer, the whole body is bypassed and no model or callback
        // is built. Any other value of i & 3 runs it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(868319667, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormRadioButtonKt.lambda-2.<anonymous> (InputFormRadioButton.kt:100)");
            }
            InputModel createRadioButton = InputFormModels.createRadioButton("Opción 1", null, true);
            // The remembered slot is read inside this keyed replaceable group. endReplaceableGroup
            // must close the group before the button is drawn, so the composer's group structure
            // stays balanced.
            composer.startReplaceableGroup(780175667);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickCallback(27);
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
