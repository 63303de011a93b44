/*
 * Turns an AdvanceRangeResult into the next AdvanceState by copying the state passed in. An
 * AdvanceInfo event fills icon, badge style, text and hint, and any other event only clears the
 * hint, so the caller must supply the prior state to keep the other fields.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import com.quanerex.android.amountscreen.domain.usecases.AdvanceRangeResult
import com.quanerex.android.amountscreen.presentation.compose.state.advance.AdvanceState
import com.quanerex.android.amountscreen.presentation.section.AdvanceFieldEvent
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

fun AdvanceRangeResult.mapToAdvanceState(advanceUIState: AdvanceState): AdvanceState {
    return if (event is AdvanceFieldEvent.AdvanceInfo) {
        // Each of the four badge icon types maps to its own feedback style; for example, ERROR
        // gives Negative and HIGHLIGHT gives Informative.
        val messageStyle = when ((event as AdvanceFieldEvent.AdvanceInfo).state.badgeIconType) {
            AndesBadgeIconType.WARNING -> FujiBadgeFeedbackStyle.Caution()
            AndesBadgeIconType.ERROR -> FujiBadgeFeedbackStyle.Negative()
            AndesBadgeIconType.SUCCESS -> FujiBadgeFeedbackStyle.Positive()
            AndesBadgeIconType.HIGHLIGHT -> FujiBadgeFeedbackStyle.Informative()
        }
        val body = (event as AdvanceFieldEvent.AdvanceInfo).state.text
        val icon = (event as AdvanceFieldEvent.AdvanceInfo).currency.toFujiMoneyAmountCurrency()
        advanceUIState.copy(
            icon = icon,
            style = messageStyle,
            text = body,
            hint = (event as AdvanceFieldEvent.AdvanceInfo).hint
        )
    } else {
        // Icon, style and text keep their previous values here; only the hint is reset.
        advanceUIState.copy(hint = null)
    }
}
