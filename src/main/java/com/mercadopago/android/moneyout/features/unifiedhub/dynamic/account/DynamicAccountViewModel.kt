/*
 * Loads account data for a profile on the dispatcher's io context and publishes each step as an
 * event that the UI observes through status. getDynamicData emits Loading, then SuccessState,
 * Closed or ErrorState depending on the use case result. Every emission goes through setStatus,
 * which switches to the main context before writing the LiveData.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.AccountDataUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DynamicAccountViewModel(private val useCases: AccountDataUseCase,
    private val dispatcher: ViewStateHolder) :
    ViewModel() {

    private val _status = MutableLiveData<ConsumableEvent<DynamicAccountState>>()
    var status: LiveData<ConsumableEvent<DynamicAccountState>> = _status

    fun getDynamicData(profileId: String?, flowId: String, journeyId: String, templateId: String?) {
        viewModelScope.launch(dispatcher.io) {
            // Without a profile id there is nothing to load, so the screen is closed
            if (profileId.isNullOrEmpty()) {
                Closed.setStatus()
                return@launch
            }
            Loading.setStatus()
            // Here Left carries the loaded data and Right the failure, and a Left holding null
            // also closes the screen.
            when (val result = useCases.getAccountData(profileId, flowId, journeyId, templateId)) {
                is Either.Left -> {
                    val data = result.value
                    if (data != null) {
                        SuccessState(data).setStatus()
                    } else {
                        Closed.setStatus()
                    }
                }
                is Either.Right -> {
                    // The error code comes from converting the failure with toTraceableError.
                    ErrorState(result.value, toTraceableError(result.value).errorCode).setStatus()
                }
            }
        }
    }

    private suspend fun DynamicAccountState.setStatus() {
        // LiveData.value may only be set on the main thread, so this switch is needed before
        // writing.
        withContext(dispatcher.main) {
            _status.value = ConsumableEvent(this@setStatus)
        }
    }
}
