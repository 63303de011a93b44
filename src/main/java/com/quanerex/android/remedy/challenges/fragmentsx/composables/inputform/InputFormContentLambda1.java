/*
 * Draws a preview of the input form with the standard form items and the continue actions, passing
 * null or 0 for every other parameter.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormContentLambda1 implements Function2 {
    /**
     * This is a shared single instance; it has no fields, so one object serves every call.
     */
    public static final InputFormContentLambda1 INSTANCE = new InputFormContentLambda1();

    @Override
    public final Object invoke(Object object, Object changed) {
        // Unboxes the changed value and delegates to the typed overload, which does the drawing.
        this.invoke((Composer)object, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int n) {
        // Skips only when the two lowest changed bits equal 2 and the composer allows it. For
        // example, n = 2 or 6 can skip, while n = 0 or 3 always draws.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-612242307, (int)n, (int)-1, (String)"com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormContentKt.lambda-1.<anonymous> (InputFormContent.kt:107)");
            }
            InputFormContentKt.InputFormContent(InputFormModels.INSTANCE.createFormItems(), InputFormModels.createContinueActions(), null, null, null, null, 0, null, null, null, null, null, null, null, null, composer, 0, 0, 32764);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
