/*
 * Asks the repository's service to cancel the current recovery attempt, using the account id and
 * token from params. The reply is published through result.
 */
package com.quanerex.android.accountrecovery.ui.internal.confirm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.accountrecovery.data.model.CancelRecoveryAttemptRequest
import com.quanerex.android.accountrecovery.data.repository.AccountRecoveryRepository
import kotlinx.coroutines.launch

internal class ConfirmViewModel(private val params: RecoveryParams, private val repository: AccountRecoveryRepository) : ViewModel() {

    /**
     * Stays null until a cancel call completes. It is typed Any?, so observers must cast the reply
     * themselves.
     */
    val result = MutableLiveData<Any?>()

    fun cancelRecoveryAttempt() {
        viewModelScope.launch {
            val result = repository.service.cancelRecoveryAttempt(
                CancelRecoveryAttemptRequest(params.accountId(), params.token())
            )
            // The local val shadows the property, so the property is reached through the qualified
            // this.
            this@ConfirmViewModel.result.value = result
        }
    }
}
