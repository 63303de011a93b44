/*
 * Submits a cash-in creation for the seller flow and publishes the result through
 * createCashinState. It reads the token from reviewAndConfirmState, so it depends on getRYC having
 * already stored a ReviewAndConfirmSuccessState. Otherwise the request goes out with the empty
 * fallback token. Each backend status maps to its own state, while a null response or a thrown
 * exception both become CreateCashinExceptionState.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinExceptionState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectPendingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.ryc.CreateCashinStatus

suspend fun ReviewAndConfirmViewModel.createCashin(
    referenceId: String,
    amount: Double,
    traceId: String,
    placeId: String
) {
    // The token comes from the last successfully loaded review-and-confirm data
    val token = (reviewAndConfirmState.value as? ReviewAndConfirmSuccessState)?.components?.token ?: ""

    // Loading is published before the call so observers can show progress, and every path below
    // replaces it with a final state.
    createCashinState.value = CreateCashinLoadingState
    try {
        val createResponse = createCashinUseCase.execute(
            referenceId = referenceId,
            amount = amount,
            traceId = traceId,
            placeId = placeId,
            token = token
        )

        createResponse?.let {
            // This when is used as an expression without an else, so it must cover every
            // CreateCashinStatus value; a new status will not compile until it gets a branch here.
            // Only ERROR passes a payload along, the response's errorMessageKey.
            createCashinState.value = when (it.status) {
                CreateCashinStatus.ERROR -> CreateCashinErrorState(it.errorMessageKey)
                CreateCashinStatus.REDIRECT_ERROR -> CreateCashinRedirectErrorState
                CreateCashinStatus.REDIRECT_SUCCESS -> CreateCashinRedirectSuccessState
                CreateCashinStatus.REDIRECT_PENDING -> CreateCashinRedirectPendingState
            }
        } ?: kotlin.run {
            // A null response is reported as CreateCashinExceptionState rather than
            // CreateCashinErrorState, with a fixed message and no cause, so observers handle it
            // like a thrown exception.
            createCashinState.value = CreateCashinExceptionState(
                CashinErrorModel(
                    domain = "cashin",
                    errorCode = ErrorCode.CREATE_CASHIN_SELLER,
                    errorMessage = "CREATE CASHIN SELLER - Error to get data from create_cashin endpoint"
                )
            )
        }
    } catch (exception: Exception) {
        // Stringifying a null exception message yields the text "null". The original exception is
        // kept as the cause.
        createCashinState.value = CreateCashinExceptionState(
            CashinErrorModel(
                domain = "cashin",
                errorCode = ErrorCode.CREATE_CASHIN_SELLER,
                errorMessage = exception.message.toString(),
                cause = exception
            )
        )
    }
}
