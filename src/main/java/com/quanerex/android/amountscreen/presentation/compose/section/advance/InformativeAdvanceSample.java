/*
 * Draws the advance section with an Informative badge style, ARS, AR and a text, and leaves the
 * amount at AdvanceState's default instead of setting it. AdvanceComposableSingletons wraps it as
 * informativeAdvanceLambda, and Compose calls it through its Function2 bridge.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InformativeAdvanceSample implements Function2 {
    public static final InformativeAdvanceSample INSTANCE = new InformativeAdvanceSample();

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When nothing has changed and skipping is allowed, skipToGroupEnd moves the composer past
        // this group without emitting anything.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(290274991, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-5.<anonymous> (AmountScreenAdvance.kt:134)");
        }
        // Uses the AdvanceState constructor that takes default flags. Mask 16 is binary 10000,
        // which sets bit 4, so the fifth parameter takes its default. That is the amount slot
        // other samples fill with a BigDecimal. Null fills both that slot and the trailing marker.
        AmountScreenAdvanceKt.AmountScreenAdvance(new AdvanceState(FujiMoneyAmountCurrency.ARS, FujiAmountCountry.AR, new FujiBadgeFeedbackStyle.Informative(null, 1, null), "Avance con anticipo de hasta 1 línea", null, 16, null), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
