/*
 * Lets view models fill a MutableLiveData from a suspending call, so the screen sees Empty first
 * and then exactly one of BusinessError, Loaded or Failure.
 */
package com.quanerex.android.pay_ticket_on.core.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.pay_ticket_on.core.domain.model.ResultWrapper
import com.quanerex.android.pay_ticket_on.core.domain.model.ShieldModel
import com.quanerex.android.pay_ticket_on.core.domain.model.SnackbarModel
import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {

    // Posts an empty state, runs the call and posts its result, or the failure if anything throws.
    fun <T : TicketDomainModel> MutableLiveData<ResultWrapper<T>>.updateValueWith(
        call: suspend () -> T
    ) {
        // viewModelScope dispatches on the main thread, so value can be set directly instead of
        // posted, and the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                value = ResultWrapper.Empty()
                val response = call()
                // ShieldModel and SnackbarModel responses count as business errors even though the
                // call returned normally; any other model is treated as Loaded.
                value = when (response) {
                    is ShieldModel, is SnackbarModel -> ResultWrapper.BusinessError(response)
                    else -> ResultWrapper.Loaded(response)
                }
            } catch (e: Exception) {
                value = ResultWrapper.Failure(e)
            }
        }
    }
}
