/*
 * Exposes the card-enrollment fetch to the UI as observable state. Each call to
 * retrieveInfoCardEnrollment launches a coroutine in viewModelScope. It first publishes Loading,
 * then waits for the repository, then publishes ContentViewState with the fetched value or Error
 * with the failure. Observers see only the read-only state; writes stay inside this view model.
 */
package com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.view.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.model.NfcFailure
import com.quanerex.android.nfcpayments.core.model.NfcSuccess
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.data.service.CardEnrollmentRepository
import com.quanerex.android.nfcpayments.flows.core.domain.ContentViewModelState
import com.quanerex.android.nfcpayments.flows.core.domain.ContentViewState
import com.quanerex.android.nfcpayments.flows.core.domain.Error
import com.quanerex.android.nfcpayments.flows.core.domain.Loading
import kotlinx.coroutines.launch

class ShowCardNfcViewModel(
    private val repository: CardEnrollmentRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Holds no value until retrieveInfoCardEnrollment first runs, so observers receive nothing
     * before that call.
     */
    private val mutableState = MutableLiveData<ContentViewModelState>()
    val state : LiveData<ContentViewModelState> = mutableState

    fun retrieveInfoCardEnrollment() {

        viewModelScope.launch {

            // Set before the suspending fetch so the UI can show progress while it is pending;
            // assigning value directly works because viewModelScope runs on the main dispatcher.
            mutableState.value = Loading
            val infoCard = repository.fetchCardEnrollment()

            // Repeated calls launch separate fetches, and the state ends with whichever finishes
            // last.
            when (infoCard) {
                is NfcSuccess -> mutableState.value = ContentViewState(infoCard.value)
                is NfcFailure -> mutableState.value = Error(infoCard.error)
            }
        }
    }
}
