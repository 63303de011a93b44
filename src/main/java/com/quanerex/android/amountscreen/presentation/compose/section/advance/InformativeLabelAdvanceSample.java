/*
 * Draws the advance section with an Informative badge style, ARS, AR and a text naming that style,
 * with the amount left at its default. Its inputs differ from InformativeAdvanceSample only in the
 * text. AdvanceComposableSingletons wraps it as informativeLabelAdvanceLambda.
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

public final class InformativeLabelAdvanceSample implements Function2 {
    public static final InformativeLabelAdvanceSample INSTANCE = new InformativeLabelAdvanceSample();

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 3) == 2 and the composer is skipping. A first
        // composition with $changed 0 gives 0, so it always draws.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1202697618, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-3.<anonymous> (AmountScreenAdvance.kt:101)");
        }
        // Mask 16 defaults AdvanceState's fifth parameter, and mask 2 defaults
        // AmountScreenAdvance's second. A change flag of 0 gives the callee no hint about its
        // arguments.
        AmountScreenAdvanceKt.AmountScreenAdvance(new AdvanceState(FujiMoneyAmountCurrency.ARS, FujiAmountCountry.AR, new FujiBadgeFeedbackStyle.Informative(null, 1, null), "Avance con anticipo Informative de hasta 1 línea", null, 16, null), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
