/*
 * Requests checkout data for a send-money attempt and turns the response into a one-shot
 * navigation or error event for the observing screen. callCheckoutData packs its arguments into
 * SendMoneyData, runs the repository call in viewModelScope, and posts the chosen CheckoutAction,
 * wrapped in RunOnce, to a private MutableLiveData. getLiveData exposes that MutableLiveData
 * read-only. Calculator behaviour comes from the parent class, which is built with the amount
 * picker use case.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.commons.usecase.WhatsAppRedirectUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce

import java.math.BigDecimal

import kotlinx.coroutines.launch

class UnifiedSendMoneyViewModel(private val checkoutDataUseCase: WhatsAppRedirectUseCase,
    amountPickerUseCase: RepositoryHolderUseCase
) : AbstractCalculatorViewModel(amountPickerUseCase) {

    /**
     * LiveData keeps only its latest value, so a second request finishing before the screen
     * observes replaces the earlier event.
     */
    private val eventMutableLiveData: MutableLiveData<RunOnce<CheckoutAction>> = MutableLiveData()

    @Suppress("LongParameterList")
    fun callCheckoutData(
        transactionAmount: BigDecimal?, reason: String?,
        user: User?,
        attestationToken: String?,
        flow: String?,
        isAuthorizedPayment: Boolean?,
        inputType: String?,
        inputData: String?,
        discoveryInteractionScreenCause: String?
    ) {
        // flow is not part of SendMoneyData; it goes to the request separately and, on failure,
        // into the error action.
        val sendMoneyData = SendMoneyData(transactionAmount, reason, user, attestationToken, isAuthorizedPayment, inputType, inputData, discoveryInteractionScreenCause)
        // The coroutine is cancelled when the view model is cleared, and viewModelScope runs on
        // the main dispatcher, which assigning value requires.
        viewModelScope.launch {
            // The third argument is always null here; an ApiResult.Error becomes ShowErrorMessage
            // with its status and message plus this call's flow.
            when (val result = checkoutDataUseCase.repository.getCheckoutData(sendMoneyData, flow, null)) {
                is ApiResult.Success -> {
                    val checkoutData = result.data
                    // A null interactionScreen selects GoToCheckout and any other value selects
                    // GoToInteractionScreen; both receive the same checkoutData and sendMoneyData.
                    if(checkoutData.interactionScreen == null)
                        eventMutableLiveData.value = RunOnce(CheckoutAction.GoToCheckout(checkoutData, sendMoneyData))
                    else eventMutableLiveData.value = RunOnce(CheckoutAction.GoToInteractionScreen(checkoutData, sendMoneyData))
                }
                is ApiResult.Error ->
                    eventMutableLiveData.value = RunOnce(CheckoutAction.ShowErrorMessage(result.status, result.message, flow))
            }
        }
    }

    /**
     * Returned as LiveData so observers can read events but only this class can post them.
     */
    fun getLiveData(): LiveData<RunOnce<CheckoutAction>> = eventMutableLiveData
}
