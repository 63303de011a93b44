/*
 * Draws one FujiText line reading "Dinero disponible: R$ 1.000". HourlyRateField passes this block
 * to its field through ComposableSingletons.balanceText1000Lambda.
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
public final class BalanceText1000 implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.balanceText1000Lambda.
     */
    public static final BalanceText1000 INSTANCE = new BalanceText1000();

    /**
     * Casts and unboxes the arguments, calls the typed body, and returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the low two bits of the flags equal 2 and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091915828, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-24.<anonymous> (CustomAmountField.kt:930)");
        }
        // The text matches BalanceHint1000; only the wrapper and its key -1091915828 differ.
        FujiTextKt.FujiText(new FujiTextProperties("Dinero disponible: R$ 1.000", null, null, 0, 0, 0, false, false, false, 510, null), null, composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
