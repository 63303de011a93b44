/*
 * Closed set of one-off calculator screen actions: finish, dismiss, open a deep link, or send a
 * possibly null track.
 */
package com.quanerex.android.cashout.presentation.calculator

import com.quanerex.android.cashout.domain.models.Track

sealed class CalculatorUiEffect {
    object FinishUiEffect : CalculatorUiEffect()
    object DismissUiEffect : CalculatorUiEffect()
    data class NavigateToDeepLinkUiEffect(val deepLink: String) : CalculatorUiEffect()
    data class SendToTrack(val track: Track?) : CalculatorUiEffect()
}
