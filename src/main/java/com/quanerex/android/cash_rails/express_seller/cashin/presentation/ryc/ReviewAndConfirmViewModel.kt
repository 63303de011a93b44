/*
 * Drives a review-and-confirm step and the cash-in creation that follows it, exposing each as
 * LiveData. getRYC loads review data into liveRycComponents. createCashin, usually reached through
 * initTransaction, takes its token from that data and publishes the outcome on
 * liveCreateCashinStatus. Both post Loading first, then turn null results and thrown exceptions
 * into error states instead of rethrowing. getRYC must succeed before the cash-in is created, or
 * the token sent is empty.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.model.ErrorScreenParams
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.CashInDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.ryc.ReviewAndConfirmDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.CreateCashinStatus
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.createcashin.CreateCashinUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.ryc.GetReviewAndConfirmUseCase

import kotlinx.coroutines.launch

internal class ReviewAndConfirmViewModel(
    private val getReviewAndConfirmUseCase: GetReviewAndConfirmUseCase,
    private val createCashinUseCase: CreateCashinUseCase
) : ViewModel() {

    /**
     * Only getRYC writes this; getToken reads it, so it carries the token from the review flow to
     * the create flow.
     */
    private val _liveRycComponents = MutableLiveData<ReviewAndConfirmDataState>()
    val liveRycComponents: LiveData<ReviewAndConfirmDataState>
        get() = _liveRycComponents

    /**
     * Only createCashin writes this: one Loading, then one outcome state per call.
     */
    private val _liveCreateCashinStatus = MutableLiveData<CashInDataState>()
    val liveCreateCashinStatus: LiveData<CashInDataState>
        get() = _liveCreateCashinStatus

    private fun getToken(): String {
        // The token is used only after a successful review load; Loading, Error, an unset value,
        // or a null rycComponents or token all give an empty string.
        return if (_liveRycComponents.value is ReviewAndConfirmDataState.Success) {
            (_liveRycComponents.value as ReviewAndConfirmDataState.Success).rycComponents?.token ?: ""
        } else {
            ""
        }
    }

    fun initTransaction(
        referenceId: String?,
        amount: Double,
        traceId: String?,
        placeId: String?
    ) {
        // Null ids are turned into empty strings to meet createCashin's non-null parameters, so a
        // null traceId is passed on as an empty one.
        createCashin(
            amount = amount,
            referenceId = referenceId.orEmpty(),
            traceId = traceId.orEmpty(),
            placeId = placeId.orEmpty()
        )
    }

    fun createCashin(
        amount: Double,
        referenceId: String,
        traceId: String,
        placeId: String
    ) = viewModelScope.launch {
        // The token is read before Loading is posted, from whatever review state is current at
        // launch.
        val token = getToken()

        _liveCreateCashinStatus.value = CashInDataState.Loading

        try {
            val response = createCashinUseCase(
                referenceId = referenceId,
                amount = amount,
                traceId = traceId,
                placeId = placeId,
                token = token
            )

            if (response != null) {
                // Each status maps to one state; for example, REDIRECT_SUCCESS becomes Dismissed
                // and REDIRECT_ERROR becomes Idle. Only ERROR passes on the response's message
                // key.
                when (response.status) {
                    CreateCashinStatus.ERROR -> {
                        _liveCreateCashinStatus.value = CashInDataState.Error(
                            response.errorMessageKey
                        )
                    }
                    CreateCashinStatus.REDIRECT_ERROR -> {
                        _liveCreateCashinStatus.value = CashInDataState.Idle
                    }
                    CreateCashinStatus.REDIRECT_SUCCESS -> {
                        _liveCreateCashinStatus.value = CashInDataState.Dismissed
                    }
                    CreateCashinStatus.REDIRECT_PENDING -> {
                        _liveCreateCashinStatus.value = CashInDataState.Empty
                    }
                }
            } else {
                // A null response becomes a retry redirect with a fixed message, the same state
                // type a thrown exception produces.
                _liveCreateCashinStatus.value = CashInDataState.RedirectScreenRetry(
                    ErrorScreenParams(
                        category = "cashin",
                        errorCode = ErrorCode.CREATE_CASHIN_SELLER,
                        message = "CREATE CASHIN SELLER - Error to get data from create_cashin endpoint"
                    )
                )
            }
        } catch (exception: Exception) {
            // Any Exception from the use case ends here. A null exception message becomes the text
            // "null" through toString.
            _liveCreateCashinStatus.value = CashInDataState.RedirectScreenRetry(
                ErrorScreenParams(
                    category = "cashin",
                    errorCode = ErrorCode.CREATE_CASHIN_SELLER,
                    message = exception.message.toString(),
                    cause = exception
                )
            )
        }
    }

    fun getRYC(
        referenceId: String?,
        amount: Double,
        placeId: String
    ) = viewModelScope.launch {

        val safeReferenceId = referenceId.orEmpty()

        // Loading replaces any earlier Success, so a createCashin started during a reload sends an
        // empty token.
        _liveRycComponents.value = ReviewAndConfirmDataState.Loading
        try {
            val rycComponents = getReviewAndConfirmUseCase(
                referenceId = safeReferenceId,
                amount = amount,
                placeId = placeId
            )

            if (rycComponents != null) {
                _liveRycComponents.value = ReviewAndConfirmDataState.Success(rycComponents)
            } else {
                // A null result becomes Error, so this view model never posts Success without
                // components.
                _liveRycComponents.value = ReviewAndConfirmDataState.Error(
                    ErrorScreenParams(
                        category = "cashin",
                        errorCode = ErrorCode.FETCH_REVIEW_AND_CONFIRM_SELLER,
                        message = "GET REVIEW AND CONFIRM SELLER - Error to get data from review_and_confirm endpoint"
                    )
                )
            }
        } catch (exception: Exception) {
            // Exceptions here report the fetch error code, not the create one, and keep the
            // exception as the cause.
            _liveRycComponents.value = ReviewAndConfirmDataState.Error(
                ErrorScreenParams(
                    category = "cashin",
                    errorCode = ErrorCode.FETCH_REVIEW_AND_CONFIRM_SELLER,
                    message = exception.message.toString(),
                    cause = exception
                )
            )
        }
    }
}
