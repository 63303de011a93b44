/*
 * Polls the review-and-confirm status for the view model's id and maps each answer to a state
 * passed to _rycState.m. PENDING waits for retryTime, bumps retryCount and relaunches itself in
 * viewModelScope, while TEXT, COMPLETED and ERROR each emit one state and stop polling.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.checkcashin

import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_common.y8
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RycErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RycStatusState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RycTextState
import com.mercadopago.android.cashin.payer.v2.domain.models.delay.CheckRycStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DelayViewModel.checkRycSellerStatus() {
        try {
            // The arguments run id then retryCount, the reverse of the cash-in check. A null id
            // makes the !! throw and a non-numeric id makes toInt throw, and both end up as
            // RycErrorState in the catch below.
            val res = delayRycRepository.checkStatus(id?.toInt()!!, retryCount)
            // A null res or any status not listed falls to the empty else branch, so no state is
            // emitted and polling stops without notice.
            when (res?.status) {
                // Still pending: wait, count the attempt and poll again in a new coroutine
                CheckRycStatus.PENDING -> {
                    // delay reads retryTime as milliseconds, defaulting to 5 when it is absent.
                    delay(res.retryTime?.toLong() ?: 5L)
                    retryCount++
                    viewModelScope.launch { checkRycSellerStatus() }
                }

                CheckRycStatus.TEXT -> _rycState.m(RycTextState(res.text))
                CheckRycStatus.COMPLETED -> {
                    // The feedback is built only when text is present and is otherwise null; each
                    // button is converted on its own and stays null when missing.
                    _rycState.m(
                        RycStatusState(
                            res.status.status,
                            res.text?.let { info ->
                                FeedbackInfo(
                                    info.title,
                                    info.description,
                                    null,
                                    primaryButton = info.primaryButton?.let {
                                        FeedbackButton(attrs = y8.B(it))
                                    },
                                    secondaryButton = info.secondaryButton?.let {
                                        FeedbackButton(attrs = y8.B(it))
                                    }
                                )
                            })
                    )
                }
                CheckRycStatus.ERROR -> _rycState.m(
                    RycErrorState(
                        CashinErrorModel(
                            "cashin",
                            ErrorCode.FETCH_REVIEW_AND_CONFIRM_PAYER,
                            "CHECK RYC PAYER - Error to get data from check_state payer endpoint"
                        )
                    )
                )

                else -> {}
            }
        } catch (ex: Exception) {
            // The exception's message is kept when non-null, else the fixed text is used, and the
            // exception travels with the error model.
            _rycState.m(
                RycErrorState(
                    CashinErrorModel(
                        "cashin",
                        ErrorCode.FETCH_REVIEW_AND_CONFIRM_PAYER,
                        ex.message ?: "CHECK RYC PAYER - Error to get data from check_state payer endpoint",
                        ex
                    )
                )
            )
        }
    }
