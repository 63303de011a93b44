/*
 * Draws one FujiText line saying the value was automatically limited to the maximum.
 * MaxAmountField passes this block to its field through ComposableSingletons.autoLimitHintLambda.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.mp3.components.text.FujiTextKt;
import com.quanerex.android.mp3.components.text.FujiTextProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomAmountField.kt */
public final class AutoLimitHint implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.autoLimitHintLambda.
     */
    public static final AutoLimitHint INSTANCE = new AutoLimitHint();

    /**
     * Casts and unboxes the untyped arguments, runs the typed body, and returns Unit.INSTANCE for
     * Function2.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Returns without drawing when the low two bits of the flags are 2 and the composer
        // reports skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is active, under the same key ComposableSingletons uses.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(859152569, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-20.<anonymous> (CustomAmountField.kt:868)");
        }
        FujiTextKt.FujiText(new FujiTextProperties("Valor limitado autom\u00e1ticamente al m\u00e1ximo", null, null, 0, 0, 0, false, false, false, 510, null), null, composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
