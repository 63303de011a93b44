/*
 * Loads the confirm-screen components for a reference id and publishes the outcome through
 * confirmState. Observers first see a loading state and then either a success or an error state.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmSellerErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmSellerLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmSellerSuccessState

suspend fun ReviewAndConfirmViewModel.confirmTransaction(
    referenceId: String
) {
    confirmState.value = ConfirmSellerLoadingState
    try {
        val confirmTransactionResponse = confirmComponentsUseCase.getConfirmComponents(
            referenceId = referenceId
        )

        // A null response and a thrown exception both end in ConfirmSellerErrorState with
        // ErrorCode.CONFIRM_SELLER. Only this null branch uses a fixed message and carries no
        // cause.
        confirmTransactionResponse?.let {
            confirmState.value = ConfirmSellerSuccessState(it.components)
        } ?: kotlin.run {
            confirmState.value = ConfirmSellerErrorState(
                CashinErrorModel(
                    domain = "cashin",
                    errorCode = ErrorCode.CONFIRM_SELLER,
                    errorMessage = "GET CONFIRM SELLER - Error to get data from confirm seller endpoint"
                )
            )
        }
    } catch (exception: Exception) {
        // The exception's message is turned into a string, so a null message becomes the text
        // "null". The exception itself is kept as the cause.
        confirmState.value = ConfirmSellerErrorState(
            CashinErrorModel(
                domain = "cashin",
                errorCode = ErrorCode.CONFIRM_SELLER,
                errorMessage = exception.message.toString(),
                cause = exception
            )
        )
    }
}
