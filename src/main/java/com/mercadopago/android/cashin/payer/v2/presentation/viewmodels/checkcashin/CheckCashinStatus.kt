/*
 * Polls the cash-in status for the view model's id and turns each answer into a state passed to
 * _cashinState.m. A PENDING answer suspends, increments retryCount and relaunches this same
 * function in viewModelScope, so polling goes on until another status arrives, an exception is
 * thrown or that scope is cancelled.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.checkcashin

import androidx.lifecycle.viewModelScope

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinOtherStatusState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinSuccessState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DelayViewModel.checkCashinStatus() {
        try {
            // retryCount goes first and id second, so the count sent is the number of PENDING
            // answers so far, e.g. 0 on the first call and 2 after two PENDINGs.
            val res = delayCashinRepository.checkStatus(retryCount, id)
            when (res?.status) {
                "SUCCESS" -> _cashinState.m(CashinSuccessState(res))
                // Still pending: wait, count the attempt and poll again in a new coroutine
                "PENDING" -> {
                    // delay counts milliseconds, and a missing delayTime falls back to 5.
                    delay(res.delayTime?.toLong() ?: 5L)
                    retryCount++
                    viewModelScope.launch { checkCashinStatus() }
                }
                // Reached both when res is null and when its status is null, so the fixed message
                // is used because there is no exception to report.
                null -> _cashinState.m(
                    ErrorState(
                        CashinErrorModel(
                            "cashin",
                            ErrorCode.FETCH_CHECK_CASHIN_PAYER,
                            "CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint"
                        )
                    )
                )

                else -> _cashinState.m(CashinOtherStatusState(res))
            }
        } catch (ex: Exception) {
            // Any exception from the request ends polling here, and its message is used when
            // present.
            _cashinState.m(
                ErrorState(
                    CashinErrorModel(
                        "cashin",
                        ErrorCode.FETCH_CHECK_CASHIN_PAYER,
                        ex.message ?: "CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint",
                        ex
                    )
                )
            )
        }
}
