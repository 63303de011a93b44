/*
 * Draws the advance section with a Positive badge style, ARS, AR, the same text as
 * InformativeAdvanceSample, and a set amount of 500. Compose reaches it through the Function2
 * bridge. AdvanceComposableSingletons wraps its INSTANCE as positiveAdvanceLambda.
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

/**
 * Implements Function2 so ComposableLambdaKt can take INSTANCE as the block for
 * positiveAdvanceLambda.
 */
public final class PositiveAdvanceSample implements Function2 {
    public static final PositiveAdvanceSample INSTANCE = new PositiveAdvanceSample();

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // If the low two bits of $changed equal 2 and the composer allows skipping, the section is
        // not redrawn. For example, $changed 6 gives 6 & 3 = 2 and may skip, while 1 gives 1 and
        // draws.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2059346279, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-1.<anonymous> (AmountScreenAdvance.kt:67)");
        }
        // Mask 2 leaves AmountScreenAdvance's second parameter at its default, with null as the
        // placeholder. Positive(null, 1, null) defaults the style's first parameter the same way.
        AmountScreenAdvanceKt.AmountScreenAdvance(new AdvanceState(FujiMoneyAmountCurrency.ARS, FujiAmountCountry.AR, new FujiBadgeFeedbackStyle.Positive(null, 1, null), "Avance con anticipo de hasta 1 línea", new BigDecimal("500")), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
