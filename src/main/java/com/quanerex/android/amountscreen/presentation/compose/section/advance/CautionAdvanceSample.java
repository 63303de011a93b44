/*
 * Draws the advance section once with fixed data: ARS currency, AR country, a Caution badge style,
 * a text and an amount of 250. Compose reaches it through the Function2 bridge.
 * AdvanceComposableSingletons wraps its INSTANCE as cautionAdvanceLambda.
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

public final class CautionAdvanceSample implements Function2 {
    public static final CautionAdvanceSample INSTANCE = new CautionAdvanceSample();

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when the low two bits of $changed are 2 and the composer allows
        // skipping. For example, $changed 2 gives 2 & 3 = 2, so the call may skip, while 3 gives
        // 3, so the body runs.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(903898930, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-2.<anonymous> (AmountScreenAdvance.kt:84)");
        }
        // Caution(null, 1, null) uses default mask 1, so the style's first parameter takes its
        // default. Mask 2 on AmountScreenAdvance defaults its second parameter, which is why null
        // fills that slot.
        AmountScreenAdvanceKt.AmountScreenAdvance(new AdvanceState(FujiMoneyAmountCurrency.ARS, FujiAmountCountry.AR, new FujiBadgeFeedbackStyle.Caution(null, 1, null), "Avance con anticipo Caution de hasta línea", new BigDecimal("250")), null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
