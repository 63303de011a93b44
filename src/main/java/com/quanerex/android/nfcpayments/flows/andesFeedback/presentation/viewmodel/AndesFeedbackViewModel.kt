package com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.payments.FirstUsePaymentProvider
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase.AndesFeedbackInteractor
import com.quanerex.android.nfcpayments.flows.core.domain.FlowState2
import kotlinx.coroutines.launch

/**
 * ViewModel for handling the data for the AndesFeedback screen.
 * This class takes care of communicating with the [AndesFeedbackInteractor]
 * for provisioning the various Andes screens.
 */
class AndesFeedbackViewModel(
    private val getAndesFeedbackScreenByTypeUseCase: AndesFeedbackInteractor
) : ViewModel(

), DefaultLifecycleObserver {

    private val _viewState = MutableLiveData<FlowState2>()
    val viewState: LiveData<FlowState2> = _viewState

    /**
     * This method retrieves the screen desired by the [type] param [String].
     *
     * It will emit the whole [FlowState2] flow holding the screen
     * content or the occurred error.
     */
    fun retrieveScreen(context: Context, type: String) = viewModelScope.launch {

        // The coroutine may run off the main thread, so state goes through postValue. Observers
        // may see only the final state because LiveData keeps just the last posted value before it
        // reaches the main thread.
        _viewState.postValue(FlowState2.IdleState)

        val result = when (type) {
            "enrollment_completed" -> {
                // A completed enrollment also reports whether the app is the default payment service
                val isDefaultService = NfcPaymentUtils.isDefaultPaymentService(context)
                // The first-use flag is set before the screen request, so it stays true even if
                // getScreen fails. The application context is passed in rather than the caller's
                // context.
                FirstUsePaymentProvider.createFirstUsePayment(context.applicationContext).setFirstUse(
                    true
                )
                // The default-service check is sent as the string "true" or "false".
                getAndesFeedbackScreenByTypeUseCase.service.getScreen(
                    mapOf(
                        "type" to type,
                        "is_app_default" to isDefaultService.toString()
                    )
                )
            }
            else -> getAndesFeedbackScreenByTypeUseCase.service.getScreen(
                mapOf(
                    "type" to type
                )
            )
        }

        when (result) {
            is OperationResult.Success2 -> {
                _viewState.postValue(
                    FlowState2.ScreenInfoState(
                        screen = result.data
                    )
                )
            }
            is OperationResult.Error -> {
                // The exception is handed on unchanged as the error model.
                val errorModel = result.exception
                _viewState.postValue(
                    FlowState2.ErrorState2(
                        errorModel = errorModel
                    )
                )
            }
        }
    }

}
