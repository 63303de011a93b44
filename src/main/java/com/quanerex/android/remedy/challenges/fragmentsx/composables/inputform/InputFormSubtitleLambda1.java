/*
 * Draws a subtitle whose model has the title "Datos personales" and no second text, built through
 * createSubtitle$default on InputFormModels.INSTANCE. No callback is remembered, so no replaceable
 * group is opened. The boxed invoke unboxes the flags and forwards them to the composable invoke.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormSubtitleLambda1 implements Function2<Composer, Integer, Unit> {
    public static final InputFormSubtitleLambda1 INSTANCE = new InputFormSubtitleLambda1();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped when i & 3 is 2 and the composer may skip. For example, i = 2 skips,
        // while i = 1 runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-194613716, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormSubtitleKt.lambda-1.<anonymous> (InputFormSubtitle.kt:86)");
            }
            // Three nulls follow the model. Unlike the subtitle bodies that pass a remembered
            // Function1, this one supplies no callback.
            InputFormSubtitleKt.InputFormSubtitle(InputFormModels.createSubtitle$default(InputFormModels.INSTANCE, "Datos personales", null, null, false, 0, 28), null, null, null, composer, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
