/*
 * Creates a refund request from the calculator screen and reports the outcome. A successful API
 * result is published as a ShowCongrats event on liveData, and an error goes to the base class
 * error view. Amount-picker behaviour comes from AbstractCalculatorViewModel, which receives the
 * second use case.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.tracing.dto.refunds.Reason
import com.mercadopago.android.multiplayer.tracing.dto.refunds.RequestRefund
import com.mercadopago.android.multiplayer.tracing.repository.RefundsRepositoryImp
import com.mercadopago.android.multiplayer.tracing.usecases.RefundRequestUseCase
import kotlinx.coroutines.launch

class RefundsCalculatorViewModel(
    private val useCase: RefundRequestUseCase,
    amountPickerUseCase: RepositoryHolderUseCase
) : AbstractCalculatorViewModel(amountPickerUseCase){

    /**
     * Events are wrapped in RunOnce and exposed to observers only through the read-only liveData
     * below.
     */
    private val eventMutableLiveData = MutableLiveData<RunOnce<RefundsCalculatorAction>>()
    val liveData: LiveData<RunOnce<RefundsCalculatorAction>>
        get() = eventMutableLiveData

    fun createRequestRefund(paymentId: Long, reason: Reason, amount: Double? = null) {

        // The request runs in viewModelScope, so it is tied to this view model's lifetime and
        // resumes on the main thread, where setting value directly is allowed.
        viewModelScope.launch {
            val requestRefund = RequestRefund(paymentId, reason, amount)
            // The use case's repository is cast to RefundsRepositoryImp to reach createRefunds;
            // any other repository type throws ClassCastException inside the coroutine.
            when (val result: ApiResult<RequestResponse> = (useCase.repository as RefundsRepositoryImp).createRefunds(requestRefund)) {
                is ApiResult.Success -> {
                    val refundCongrats = result.data
                    eventMutableLiveData.value = RunOnce(RefundsCalculatorAction.ShowCongrats(refundCongrats))
                }
                is ApiResult.Error -> {
                    showApiErrorView("62", result.status, message = result.message)
                }
            }
        }
    }
}
