/*
 * Renders an advance row: a small left-aligned icon badge showing the state's text in the state's
 * style, followed by a size-14 money amount in the state's currency and country when an amount is
 * present. The composable takes a nullable AdvanceState and emits nothing when the state or its
 * text is null or empty. Private previews cover each badge feedback style, the badge-only case and
 * both hidden cases, each wrapped in FujiView.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.advance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.amountscreen.presentation.compose.state.advance.AdvanceState
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelAlign
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelSize
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelVariant
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import java.math.BigDecimal

/**
 * The output depends only on the state passed in, so callers change it by supplying a new
 * AdvanceState. The modifier applies to the outer Row only, not to the badge or the amount.
 */
@Composable
fun AmountScreenAdvance(
    state: AdvanceState?,
    modifier: Modifier = Modifier
) {
    // Nothing is shown unless there is a badge text
    if (state?.text.isNotNullOrEmpty()) {
        // Inside this branch, state and its text are used without null checks, which compiles only
        // because the condition above narrows them. The caller's modifier is extended with
        // fujiSkeletonable, so it covers the whole row.
        Row(
            modifier = modifier.fujiSkeletonable(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These arguments are positional, so reordering them changes which parameter receives
            // each value. The style comes straight from the state.
            FujiBadge.Label(
                properties = FujiBadgeProperties.Label(
                    state.text,
                    FujiBadgeLabelSize.SMALL,
                    state.style,
                    FujiBadgeLabelVariant.ICON,
                    FujiBadgeLabelAlign.LEFT
                )
            )
            // The amount is optional. When it is null, neither the spacer nor the amount is
            // emitted, so the badge stands alone with no trailing gap.
            state.amount?.let {
                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
                // BigDecimal.toString keeps the scale and can use exponent notation, e.g.
                // BigDecimal("5000.00") gives "5000.00" and BigDecimal("5E+3") gives "5E+3". The
                // text passed on therefore depends on how the amount was built.
                FujiMoneyAmount(
                    properties = FujiMoneyAmountProperties(
                        amount = it.toString(),
                        currency = state.currency,
                        country = state.country,
                        size = FujiAmountSize.SIZE_14
                    )
                )
            }
        }
    }
}

/**
 * This preview has an amount, so it renders the badge, the spacer and the BRL amount formatted for
 * BRAZIL.
 */
@Preview(name = "Advance - Success (Green)", showBackground = true)
@Composable
private fun AmountScreenAdvanceSuccessPreview() {
    FujiView {
        AmountScreenAdvance(
            state = AdvanceState(
                text = "Recebe até",
                amount = BigDecimal("5000"),
                currency = FujiMoneyAmountCurrency.BRL,
                country = FujiAmountCountry.BRAZIL,
                style = FujiBadgeFeedbackStyle.SUCCESS
            )
        )
    }
}

/**
 * No amount or currency is given, so only the error-styled badge renders.
 */
@Preview(name = "Advance - Error (Red)", showBackground = true)
@Composable
private fun AmountScreenAdvanceErrorPreview() {
    FujiView {
        AmountScreenAdvance(
            state = AdvanceState(
                text = "Você não possui antecipação",
                style = FujiBadgeFeedbackStyle.ERROR
            )
        )
    }
}

@Preview(name = "Advance - Warning (Orange)", showBackground = true)
@Composable
private fun AmountScreenAdvanceWarningPreview() {
    FujiView {
        AmountScreenAdvance(
            state = AdvanceState(
                text = "Você antecipa até",
                amount = BigDecimal("3000"),
                currency = FujiMoneyAmountCurrency.BRL,
                country = FujiAmountCountry.BRAZIL,
                style = FujiBadgeFeedbackStyle.WARNING
            )
        )
    }
}

@Preview(name = "Advance - Informative (Blue)", showBackground = true)
@Composable
private fun AmountScreenAdvanceInformativePreview() {
    FujiView {
        AmountScreenAdvance(
            state = AdvanceState(
                text = "Recebimento em 24 horas",
                style = FujiBadgeFeedbackStyle.INFORMATIVE
            )
        )
    }
}

@Preview(name = "Advance - No Amount", showBackground = true)
@Composable
private fun AmountScreenAdvanceNoAmountPreview() {
    FujiView {
        AmountScreenAdvance(
            state = AdvanceState(
                text = "Sem antecipação",
                style = FujiBadgeFeedbackStyle.INFORMATIVE
            )
        )
    }
}

/**
 * Empty text fails the check, so nothing renders even though a style is set.
 */
@Preview(name = "Advance - Empty Text (Hidden)", showBackground = true)
@Composable
private fun AmountScreenAdvanceEmptyTextPreview() {
    FujiView {
        AmountScreenAdvance(
            state = AdvanceState(
                text = "",
                style = FujiBadgeFeedbackStyle.SUCCESS
            )
        )
    }
}

/**
 * A null state also renders nothing, covering callers that have no advance data.
 */
@Preview(name = "Advance - Null State", showBackground = true)
@Composable
private fun AmountScreenAdvanceNullPreview() {
    FujiView {
        AmountScreenAdvance(state = null)
    }
}
