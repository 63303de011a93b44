/*
 * Composable block that emits no UI. It only runs the skip check and, while tracing, a start and
 * end event under the key that ComposableSingletons.placeholderLambda registers. Unlike the other
 * blocks here, its typed invoke has no ComposableTarget annotation.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomAmountField.kt */
public final class PlaceholderContent implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.placeholderLambda.
     */
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    /**
     * Casts and unboxes the arguments, delegates, and returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Nothing is emitted between these two trace calls.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1324390994, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-1.<anonymous> (CustomAmountField.kt:584)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
