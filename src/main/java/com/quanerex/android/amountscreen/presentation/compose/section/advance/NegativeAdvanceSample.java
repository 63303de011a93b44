/*
 * Draws the advance section with a Negative badge style, ARS, AR, a text and an amount of 1000.
 * Compose calls the object overload of invoke, which unboxes the flags and forwards them.
 * AdvanceComposableSingletons wraps its INSTANCE as negativeAdvanceLambda.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.advance;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.presentation.compose.state.advance.AdvanceState;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NegativeAdvanceSample implements Function2 {
    /**
     * This is the single shared instance. The class has no fields, so every composition can reuse
     * it.
     */
    public static final NegativeAdvanceSample INSTANCE = new NegativeAdvanceSample();

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Opens a trace section keyed -1448582754, the same key negativeAdvanceLambda is built
            // with. It runs only while tracing, and traceEventEnd closes it under the same check.
            ComposerKt.traceEventStart(-1448582754, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-4.<anonymous> (AmountScreenAdvance.kt:117)");
        }
        // Negative(null, 1, null) uses mask 1, so the badge style's first parameter takes its
        // default.
        AmountScreenAdvanceKt.AmountScreenAdvance(new AdvanceState(FujiMoneyAmountCurrency.ARS, FujiAmountCountry.AR, new FujiBadgeFeedbackStyle.Negative(null, 1, null), "Avance con anticipo Negative de hasta 1 línea", new BigDecimal("1000")), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
