/*
 * Turns the backend's user validation status into one-shot UI events. checkUserValidationStatus
 * fetches the status for AuthenticationInstance.userId inside viewModelScope, and handleCheckUser
 * maps each known status string to a UserValidationAction. setupModal publishes the screen to
 * render through the same LiveData, so one observer in the activity receives both kinds of event.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.UserValidationStatus
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.moneytransfer.domain.usecases.MoneyTransferUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class UserValidationViewModel(
    private val userValidationUseCase: MoneyTransferUseCase
) : BaseViewModel() {

    companion object {
        const val USER_VALIDATION_STATUS_STANDBY = "standby"
        const val USER_VALIDATION_STATUS_PROCESSING = "processing"
        const val USER_VALIDATION_STATUS_CHALLENGED = "challenged"
    }

    /**
     * Every emission is a new RunOnce wrapper, which the activity's observer opens through
     * runOnce.
     */
    private val eventMutableLiveData: MutableLiveData<RunOnce<UserValidationAction>> = MutableLiveData()

    val eventLiveData: LiveData<RunOnce<UserValidationAction>>
        get() = eventMutableLiveData

    private fun handleCheckUser(response: UserValidationStatus) {
        // Matching is exact: "standby" yields Standby, while any unlisted value, such as
        // "STANDBY", shows the error view with code 90 and emits nothing.
        when (response.status) {
            USER_VALIDATION_STATUS_STANDBY -> {
                eventMutableLiveData.value = RunOnce(UserValidationAction.Standby)
            }
            USER_VALIDATION_STATUS_PROCESSING -> {
                eventMutableLiveData.value = RunOnce(UserValidationAction.Processing)
            }
            USER_VALIDATION_STATUS_CHALLENGED -> {
                eventMutableLiveData.value = RunOnce(UserValidationAction.Challenged)
            }
            else -> showApiErrorView("90")
        }
    }

    fun checkUserValidationStatus(): Job = viewModelScope.launch {
        // A Success goes to handleCheckUser, and an Error shows the same code 90 error view with
        // the response's code, message and exception.
        when (val response = userValidationUseCase.repository.checkUserValidation(AuthenticationInstance.userId)) {
            is ApiResult.Success -> handleCheckUser(response.response)
            is ApiResult.Error -> showApiErrorView(
                "90",
                response.code,
                response.message,
                exception = response.exception
            )
        }
    }

    fun setupModal(screen: DynamicActionsScreen?) {
        // A null screen emits nothing and leaves the last event in place.
        screen?.let {
            eventMutableLiveData.value = RunOnce(UserValidationAction.UpdateUI(it))
        }
    }
}
