package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorUiEffect
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

/**
 * This use case sends the entered amount. If authentication is available and the response carries transaction
 * information, it returns an effect to authenticate; otherwise it returns an effect with the deep link to go to the
 * next step.
 */
internal class GetToNextStepWhenSendAmountUseCase(
    private val screenLockManager: ScreenLockManager,
    private val calculatorRepository: CalculatorRepository,
    private val trackAttrsMapper: TrackAttrsMapper
) {
    /**
     * Invoke and returns [CalculatorUiEffect].
     *
     * @param amount Amount.
     * @param token Token.
     * @param trackDomain TrackDomain for tracking.
     * @return [CalculatorUiEffect].
     */
    suspend operator fun invoke(
        amount: Float,
        token: String,
        trackDomain: TrackDomain
    ): CalculatorUiEffect {
        // The effect is chosen from this response, so the amount is always sent first.
        val nextStepWhenSendAmount = calculatorRepository.sendAmount(amount, token, trackDomain)
        // Authentication is requested only when the device can authenticate and the response has
        // transaction information. Otherwise the deep link is followed directly.
        val calculatorUiEffect =
            if (screenLockManager.canAuthenticate() && nextStepWhenSendAmount.transactionInformation != null) {
                CalculatorUiEffect.RequestAuthentication(
                    nextStepWhenSendAmount.track?.let { trackAttrsMapper.toTrackAttrs(it) },
                    nextStepWhenSendAmount.transactionInformation,
                    nextStepWhenSendAmount.deeplink
                )
            } else {
                // Only this path forwards dataToSend. Track attributes are null in both paths when
                // the response has no track.
                CalculatorUiEffect.GoToNextStep(
                    nextStepWhenSendAmount.deeplink,
                    nextStepWhenSendAmount.dataToSend,
                    nextStepWhenSendAmount.track?.let { trackAttrsMapper.toTrackAttrs(it) }
                )
            }
        return calculatorUiEffect
    }
}
