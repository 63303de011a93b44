/*
 * Gives ViewModelProvider a TokenDelayViewModel built from the repository, enrollment service and
 * first-use storage that the activity passes in.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.EnrollmentServiceStatus
import com.quanerex.android.nfcpayments.core.storage.firstUsePayment.FirstUsePaymentStorage
import com.quanerex.android.nfcpayments.flows.tokendelay.core.service.TokenDelayRepository

internal class TokenDelayViewModelFactory(
    private val repository: TokenDelayRepository,
    private val enrollmentServiceStatus: EnrollmentServiceStatus,
    private val isFirstUsePayment: FirstUsePaymentStorage
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked. The result is always a TokenDelayViewModel cast unchecked to T,
     * so only that class should be requested from this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TokenDelayViewModel(repository, enrollmentServiceStatus, isFirstUsePayment) as T
    }
}
