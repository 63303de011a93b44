/*
 * Loads the card options and maps them into screen state. When the result has installments, it
 * also computes the fee options and the installment UI, then publishes one state. Any failure
 * other than cancellation sends the screen back and emits no state.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.InstallmentRequest
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.effect.CardTypeEffect
import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught")
internal suspend fun CardTypeViewModel.getPaymentOptions() {
    try {
        val result = fetchCardOptionsUseCase.fetch()
        var newState = cardTypeInputMapper.toState(result)

        if (result.hasInstallments) {
            // An amount that doesn't parse, such as "12,50" with a comma, ends the call here: no
            // state is emitted and no effect is sent.
            val amount = newState.amount.toBigDecimalOrNull() ?: return

            val installmentRequest = InstallmentRequest(
                amount = amount, paymentMethodId = result.brand,
                issuerId = result.issuerId, rate = newState.rate,
                isAutoSelected = true,
                cardBrand = newState.cardBrand
            )
            val installmentOptions = computeCardTypeFeesUseCase.compute(installmentRequest)

            newState = newState.copy(
                installmentOptions = installmentOptions,
                installmentsUi = buildInstallments(
                    option = installmentOptions.defaultOption,
                    amount = amount,
                    state = newState
                )
            )
        }

        state.emit(newState)

    } catch (ce: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally; without this the broad catch
        // below would turn it into a GoBack.
        throw ce
    } catch (e: Exception) {
        effects.send(CardTypeEffect.GoBack)
    }
}
