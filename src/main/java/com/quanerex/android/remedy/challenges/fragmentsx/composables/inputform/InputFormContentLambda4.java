/*
 * Draws the input form preview with a single text field labelled Nombre completo and the continue
 * actions, leaving the rest null or 0.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class InputFormContentLambda4 implements Function2 {
    public static final InputFormContentLambda4 INSTANCE = new InputFormContentLambda4();

    @Override
    public final Object invoke(Object object, Object changed) {
        this.invoke((Composer)object, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int n) {
        // For the skip check, n & 3 must equal 2 and the composer must report skipping, so n = 6
        // can skip but n = 7 cannot.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1119684178, (int)n, (int)-1, (String)"com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormContentKt.lambda-4.<anonymous> (InputFormContent.kt:149)");
            }
            // The list comes from listOf with one element, so this preview has exactly one item.
            // createTextField$default receives just the label text, with nulls and false for the
            // other fields.
            InputFormContentKt.InputFormContent(CollectionsKt.listOf(InputFormModels.createTextField$default(InputFormModels.INSTANCE, "Nombre completo", null, null, null, null, null, false, null, 2046)), InputFormModels.createContinueActions(), null, null, null, null, 0, null, null, null, null, null, null, null, null, composer, 0, 0, 32764);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
