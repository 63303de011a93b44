/*
 * Draws a subtitle titled "Beneficiario #" with a description, a true flag and the number 2, and
 * gives InputFormSubtitle a Function1 callback kept in the composition. The boxed invoke unboxes
 * the flags. The composable invoke either skips, or builds the model, fetches or stores the
 * callback, and draws.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionDispatcher;
import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFormSubtitleLambda3 implements Function2<Composer, Integer, Unit> {
    public static final InputFormSubtitleLambda3 INSTANCE = new InputFormSubtitleLambda3();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            // With i = 2 and a skipping composer, everything is passed over, including the
            // remembered read; the stored callback stays in its slot.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846097849, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormSubtitleKt.lambda-3.<anonymous> (InputFormSubtitle.kt:118)");
            }
            InputModel createSubtitle$default = InputFormModels.createSubtitle$default(InputFormModels.INSTANCE, "Beneficiario #", "Datos del beneficiario adicional", null, true, 2, 4);
            composer.startReplaceableGroup(1802977463);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot means first composition: ActionDispatcher(24) is created and stored.
            // Later passes read back that same object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher(24);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The callback goes in the fourth parameter position, after the model and two nulls,
            // and is cast to Function1.
            InputFormSubtitleKt.InputFormSubtitle(createSubtitle$default, null, null, (Function1) rememberedValue, composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
