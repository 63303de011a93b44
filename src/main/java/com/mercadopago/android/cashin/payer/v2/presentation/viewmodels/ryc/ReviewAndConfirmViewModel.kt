/*
 * Polls a cash-in check use case and runs a confirm use case, posting each outcome to its own
 * LiveData as loading, success, other-status or error states. checkCashin relaunches itself after
 * each answer that does not stop it, passing a retry counter that grows with every poll.
 * getConfirm sets that same counter to 1 on success, so a later poll starts from there. Every
 * failure, whether a thrown exception or a missing model, ends in an error state rather than
 * propagating.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.ryc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.domain.models.congrats.CashinUiModel
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinOtherStatusState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinSuccessState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CheckCashinDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ConfirmErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ConfirmLoadingState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ConfirmSuccessState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.LoadingDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReviewAndConfirmDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.ryc.ConfirmStatus
import com.mercadopago.android.cashin.payer.v2.domain.usecases.CheckCashinUseCase
import com.mercadopago.android.cashin.payer.v2.domain.usecases.ryc.GetConfirmUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewAndConfirmViewModel(
    private val getConfirmUseCase: GetConfirmUseCase,
    private val cashinUseCase: CheckCashinUseCase
) : ViewModel() {

    private val cashinState = MutableLiveData<CheckCashinDataState>()
    private val confirmState = MutableLiveData<ReviewAndConfirmDataState>()
    /**
     * Holds null when the given reference was empty, and the use case call then turns that into 0.
     */
    private var cashinReference: String? = null

    /**
     * Shared by both flows: incremented on every poll and set to 1 when confirmation succeeds.
     */
    private var retryCount = 0

    fun checkCashin(reference: String) {
        viewModelScope.launch {

            cashinReference = reference.ifEmpty { null }

            try {
                cashinState.postValue(LoadingDataState)

                // A non-numeric reference makes toInt throw and lands in the catch below; for
                // example, "" becomes null and then 0, and "123" becomes 123.
                val model : CashinUiModel? = cashinUseCase.execute(retryCount, cashinReference?.toInt() ?: 0)

                when (model?.status) {
                    "SUCCESS" -> cashinState.postValue(CashinSuccessState(model))
                    // Still pending: wait the given time (5 by default) and check again
                    "PENDING" -> delay(model.retryTime?.toLong() ?: 5)
                    // A null model means the use case returned nothing; it is reported with the
                    // same error code as a thrown exception but with a fixed message.
                    null -> {
                        cashinState.postValue(
                            ErrorState(
                                CashinErrorModel(
                                    "cashin",
                                    ErrorCode.FETCH_CHECK_CASHIN_MLB_PAYER,
                                    "CHECK CASHIN MLB PAYER - Error to get data from check_state payer endpoint"
                                )
                            )
                        )
                        return@launch
                    }
                    else -> {
                        // Any status other than SUCCESS, PENDING or null stops polling and hands
                        // the model to the UI unchanged.
                        cashinState.postValue(CashinOtherStatusState(model))
                        return@launch
                    }
                }
                // Each relaunch starts a new coroutine in viewModelScope, so polling ends when the
                // ViewModel is cleared.
                retryCount++
                checkCashin(reference)
            } catch (e: Exception) {
                // The exception's own message is used when present, and the fixed text is only a
                // fallback.
                cashinState.postValue(
                    ErrorState(
                        CashinErrorModel(
                            "cashin",
                            ErrorCode.FETCH_CHECK_CASHIN_MLB_PAYER,
                            e.message ?: "CHECK CASHIN MLB PAYER - Error to get data from check_state payer endpoint",
                            e
                        )
                    )
                )
            }
        }
    }

    fun getConfirm(referenceId: String?) {
        viewModelScope.launch {

            confirmState.postValue(ConfirmLoadingState)

            try {

                // A null referenceId is sent as an empty string.
                val model = getConfirmUseCase.execute(referenceId ?: "")

                // A null model skips the status check and falls through to the elvis below, which
                // posts ConfirmErrorState.
                model?.let {
                    when (model.status) {
                        ConfirmStatus.SUCCESS -> {
                            retryCount = 1
                            confirmState.postValue(ConfirmSuccessState)
                            return@launch
                        }
                        ConfirmStatus.ERROR -> {
                            confirmState.postValue(ConfirmErrorState)
                            return@launch
                        }
                    }
                } ?: confirmState.postValue(ConfirmErrorState)


            } catch (e: Exception) {
                // Any thrown exception counts as a failed confirmation, the same as a null model
                // or an ERROR status.
                confirmState.postValue(ConfirmErrorState)
            }
        }
    }
}
