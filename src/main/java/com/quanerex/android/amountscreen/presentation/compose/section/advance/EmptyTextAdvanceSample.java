/*
 * Draws the advance section with an Informative badge style, ARS, AR, an empty text and an amount
 * of 500, so the section runs with no text. Compose reaches it through the Function2 bridge.
 * AdvanceComposableSingletons wraps it as emptyTextAdvanceLambda.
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

public final class EmptyTextAdvanceSample implements Function2 {
    public static final EmptyTextAdvanceSample INSTANCE = new EmptyTextAdvanceSample();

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
        // Tracing brackets only the body. traceEventStart and traceEventEnd run under the same
        // check, so they pair up, and a call skipped above records neither. The key 392141232
        // equals this sample's key in AdvanceComposableSingletons.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(392141232, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-6.<anonymous> (AmountScreenAdvance.kt:150)");
        }
        // A BigDecimal built from the string "500" holds exactly 500 with scale 0.
        AmountScreenAdvanceKt.AmountScreenAdvance(new AdvanceState(FujiMoneyAmountCurrency.ARS, FujiAmountCountry.AR, new FujiBadgeFeedbackStyle.Informative(null, 1, null), "", new BigDecimal("500")), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
