/*
 * Draws a subtitle titled "Domicilio #" with no description, a true flag and the number 3, and
 * passes it a Function1 callback that the composer remembers. The boxed invoke forwards to the
 * composable invoke, which either skips or composes.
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

public final class InputFormSubtitleLambda4 implements Function2<Composer, Integer, Unit> {
    public static final InputFormSubtitleLambda4 INSTANCE = new InputFormSubtitleLambda4();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // For i = 2 or i = 6, i & 3 is 2, so the body is skipped when the composer allows it. Any
        // other low bits force a run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-323515106, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormSubtitleKt.lambda-4.<anonymous> (InputFormSubtitle.kt:137)");
            }
            InputModel createSubtitle$default = InputFormModels.createSubtitle$default(InputFormModels.INSTANCE, "Domicilio #", null, null, true, 3, 4);
            // The remembered slot is read inside this keyed replaceable group. endReplaceableGroup
            // closes the group before InputFormSubtitle is called.
            composer.startReplaceableGroup(-984423336);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // ActionDispatcher(25) is built only for an empty slot, so every later
                // recomposition hands InputFormSubtitle the same callback.
                rememberedValue = new ActionDispatcher(25);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            InputFormSubtitleKt.InputFormSubtitle(createSubtitle$default, null, null, (Function1) rememberedValue, composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
