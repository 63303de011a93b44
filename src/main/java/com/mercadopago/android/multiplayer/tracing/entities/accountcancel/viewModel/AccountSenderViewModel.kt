/*
 * Runs the screen's two network calls in viewModelScope and publishes each success as an
 * AccountSenderState wrapped in RunOnce on one LiveData. getInfoAccountSender loads the info and
 * chooses which info state to emit. cancelTransfer sends the cancel action and emits congrats. A
 * failure in either call goes to showApiErrorView instead of becoming an event, and each call uses
 * its own flowName.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountcancel.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.tracing.dto.account.ResolveAccount
import com.mercadopago.android.multiplayer.tracing.usecases.AccountActionUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.AccountFormUseCase
import kotlinx.coroutines.launch

class AccountSenderViewModel(
    private val accountGetInfoCancelUseCase: AccountActionUseCase,
    private val accountActionRequestUseCase: AccountFormUseCase
) : BaseViewModel() {

    /**
     * Values are set with value rather than postValue. This works because viewModelScope launches
     * on the main dispatcher.
     */
    private val eventMutableLiveData = MutableLiveData<RunOnce<AccountSenderState>>()

    /**
     * Exposes the same object as a read-only LiveData, so only this class can emit events.
     */
    val eventLiveData
        get() = eventMutableLiveData as LiveData<RunOnce<AccountSenderState>>

    fun cancelTransfer(paymentId: Long) = viewModelScope.launch {
        // The payment id goes in as input, and the action is fixed to "cancel".
        val resolveAccount = ResolveAccount(input = paymentId, actionId = "cancel")

        // Calls the repository directly through the use case. The second argument is always false
        // here.
        when (val requestResult = accountActionRequestUseCase.repository.actionRequestAccount(
            resolveAccount,
            false
        )) {

            is ApiResult.Success -> {
                eventMutableLiveData.value =
                    RunOnce(
                        AccountSenderState.ShowCongrats(
                            requestResult.data
                        )
                    )
            }

            is ApiResult.Error -> {
                // The failure is not emitted on eventLiveData. It is handed to the base class's
                // error view with status, message and exception.
                showApiErrorView(
                    flowName = "73",
                    status = requestResult.status,
                    message = requestResult.message,
                    throwable = requestResult.exception
                )
            }
        }
    }

    fun getInfoAccountSender(paymentId: Long) = viewModelScope.launch {
        when (val result = accountGetInfoCancelUseCase.repository.getInfoAccountCancel(paymentId)) {
            is ApiResult.Success -> {
                val response = result.data
                eventMutableLiveData.value =
                    RunOnce(
                        when {
                            // A response with a non-null interactionScreen becomes
                            // ShowInteractionScreen, and any other response becomes ShowInfo. Both
                            // states carry the whole response.
                            response.interactionScreen != null ->
                                AccountSenderState.ShowInteractionScreen(response)
                            else -> AccountSenderState.ShowInfo(response)
                        }
                    )
            }
            is ApiResult.Error -> {
                showApiErrorView(
                    flowName = "71",
                    status = result.status,
                    message = result.message,
                    throwable = result.exception
                )
            }
        }
    }
}
