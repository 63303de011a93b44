/*
 * Draws a preview of the input form with the standard form items and the save and cancel actions,
 * leaving every other parameter null or 0.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormContentLambda2 implements Function2 {
    public static final InputFormContentLambda2 INSTANCE = new InputFormContentLambda2();

    @Override
    public final Object invoke(Object object, Object changed) {
        // The cast is to Number rather than Integer, so any boxed numeric changed value is
        // accepted and converted to int.
        this.invoke((Composer)object, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int n) {
        // Both low changed bits are tested together; only a value of 2 there, with a skipping
        // composer, skips the body.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are guarded by the same check, and the key matches the one lambda2 is
            // registered under in InputFormContentLambdas.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1863359031, (int)n, (int)-1, (String)"com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormContentKt.lambda-2.<anonymous> (InputFormContent.kt:121)");
            }
            InputFormContentKt.InputFormContent(InputFormModels.INSTANCE.createFormItems(), InputFormModels.createSaveCancelActions(), null, null, null, null, 0, null, null, null, null, null, null, null, null, composer, 0, 0, 32764);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
