/*
 * Runs the calculator's checkout step on top of the shared calculator base. fetchCheckout makes an
 * idempotency key and requests review-and-confirm data in viewModelScope. On success it fills the
 * response's collector and amount from the first known user, then posts GoToCheckout; on failure
 * it posts ShowErrorMessage. Results reach the UI only through the private event LiveData, which
 * is exposed read-only as liveData.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm.DollarMepReviewAndConfirmRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepReviewAndConfirmUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch

internal class DollarMepCalculatorViewModel(
    amountPickerUseCase: RepositoryHolderUseCase,
    private val reviewAndConfirmUseCase: DollarMepReviewAndConfirmUseCase
) : AbstractCalculatorViewModel(amountPickerUseCase) {

    private val event = MutableLiveData<CalculatorViewEvent>()
    val liveData: LiveData<CalculatorViewEvent> get() = event

    /**
     * Changes the service response in place and returns that same instance. The collector fields
     * are written only when response, collectorCard and collector are all non-null, and a null
     * user sets them to null. transactionAmount is set in every case.
     */
    private fun addDataResponse(
        responseService: ReviewAndConfirmResponse,
        user: User?,
        amount: BigDecimal
    ): ReviewAndConfirmResponse {
        val initials = InitialsUtils.getCombinedInitials(user?.firstName, user?.lastName)
        responseService.response?.collectorCard?.collector?.apply {
            title = user?.fullName
            bank = user?.bankAccount?.bankName
            account = user?.input
            icon.value = initials
            icon.type = "initials"
            collectorId = user?.id
        }
        responseService.transactionAmount = amount
        return responseService
    }

    fun fetchCheckout(checkoutData: CheckoutData) {
        // The key is made once, before launching, so the request and the GoToCheckout event carry
        // the same value for the later checkout call.
        val idempotencyKey = checkoutData.generateIdempotencyKey()
        viewModelScope.launch {
            when (val response = (reviewAndConfirmUseCase.reviewAndConfirmRepository as DollarMepReviewAndConfirmRepositoryImp).fetchReviewAndConfirm(
                checkoutData,
                idempotencyKey
            )) {
                is ApiResult.Success -> {
                    event.value = CalculatorViewEvent.GoToCheckout(
                        addDataResponse(
                            response.data,
                            users?.getOrNull(0),
                            checkoutData.amount
                        ), idempotencyKey
                    )
                }

                is ApiResult.Error -> {
                    event.value = CalculatorViewEvent.ShowErrorMessage(response.status, response.message)
                }
            }
        }
    }
}
