/*
 * Gives a ViewModelProvider AwarenessModalViewModel instances, each built around the one
 * repository held by this factory.
 */
package com.quanerex.android.nfcpayments.flows.modal.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpayments.flows.modal.core.domain.AwarenessModalRepository
import com.quanerex.android.nfcpayments.flows.modal.viewmodel.AwarenessModalViewModel

internal class AwarenessModalViewModelFactory(
    private val repository: AwarenessModalRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is not inspected: each call returns a new AwarenessModalViewModel cast to T, so
     * callers must request that class.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        AwarenessModalViewModel(repository) as T
}
