/*
 * Draws the input form preview with the standard form items and an empty action list, leaving the
 * other parameters null or 0.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class InputFormContentLambda3 implements Function2 {
    public static final InputFormContentLambda3 INSTANCE = new InputFormContentLambda3();

    @Override
    public final Object invoke(Object object, Object changed) {
        this.invoke((Composer)object, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int n) {
        // With n = 2 and a skipping composer the body is skipped; any other low-bit pattern, such
        // as 1 or 3, draws.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key equals the one lambda3 is registered under in InputFormContentLambdas.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1543215208, (int)n, (int)-1, (String)"com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormContentKt.lambda-3.<anonymous> (InputFormContent.kt:135)");
            }
            // Unlike the other previews, this one passes 48 instead of 0 as the first flags
            // argument, together with the empty list from CollectionsKt.emptyList.
            InputFormContentKt.InputFormContent(InputFormModels.INSTANCE.createFormItems(), CollectionsKt.emptyList(), null, null, null, null, 0, null, null, null, null, null, null, null, null, composer, 48, 0, 32764);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
