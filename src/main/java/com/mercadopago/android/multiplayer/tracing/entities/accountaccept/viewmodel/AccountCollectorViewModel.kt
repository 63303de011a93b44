/*
 * Fetches account info for a payment and sends an accept action for it, turning each API result
 * into an event for the screen. Both methods launch in viewModelScope and call the repository held
 * by their use case. On success, each wraps its event in RunOnce and posts it to one shared
 * LiveData. On error, each passes status, exception and message to the base class's error view
 * under its own code.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountaccept.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.tracing.dto.account.ResolveAccount
import com.mercadopago.android.multiplayer.tracing.usecases.AccountCancelUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.AccountFormUseCase
import kotlinx.coroutines.launch

class AccountCollectorViewModel(
    private val accountGetInfoAcceptUseCase: AccountCancelUseCase,
    private val accountActionRequestUseCase: AccountFormUseCase,
) : BaseViewModel() {

    /**
     * One stream carries all three event kinds, so observers must tell them apart by type.
     */
    private val eventMutableLiveData = MutableLiveData<RunOnce<AccountCollectorEvent>>()

    val eventLiveData: LiveData<RunOnce<AccountCollectorEvent>>
        get() = eventMutableLiveData

    fun acceptTransfer(
        paymentId: Long,
        fromPendings: Boolean
    ) = viewModelScope.launch {
        // The action string "accept" tells the repository which resolution to request for this
        // paymentId.
        val body = ResolveAccount(paymentId, "accept")
        when (val result = accountActionRequestUseCase.repository.actionRequestAccount(body, fromPendings)) {
            is ApiResult.Success -> {
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher.
                eventMutableLiveData.value = RunOnce(AccountCollectorEvent.ShowCongrats(result.data))
            }
            is ApiResult.Error -> {
                // Code "73" marks accept failures, apart from the "72" used when fetching info
                // fails.
                showApiErrorView("73", result.status, exception = result.exception, debugTrack = result.message)
            }
        }
    }

    fun getInfoAccountCollector(
        paymentId: Long,
        fromPendings: Boolean
    ) = viewModelScope.launch {
        when (val result = accountGetInfoAcceptUseCase.repository.getInfoAccountAccept(paymentId, fromPendings)) {
            is ApiResult.Success -> {
                // The interactionScreen field decides the event: non-null gives
                // ShowInteractionScreen, null gives ShowInfo, and both carry the full response.
                eventMutableLiveData.value = if (result.data.interactionScreen != null) {
                    RunOnce(AccountCollectorEvent.ShowInteractionScreen(result.data))
                } else RunOnce(AccountCollectorEvent.ShowInfo(result.data))
            }
            is ApiResult.Error -> {
                showApiErrorView("72", result.status, exception = result.exception, debugTrack = result.message)
            }
        }
    }
}
