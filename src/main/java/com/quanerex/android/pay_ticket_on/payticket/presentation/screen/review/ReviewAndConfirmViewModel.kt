/*
 * Exposes a review screen's configuration and payment-confirmation results as LiveData. Each one
 * is filled by handing a repository call, together with the matching private MutableLiveData, to
 * BaseViewModel.updateValueWith. Callers observe the read-only properties. A Factory builds the
 * model around one repository, and the confirmation call carries a counter that grows with every
 * attempt.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel
import com.quanerex.android.pay_ticket_on.core.presentation.base.BaseViewModel
import com.quanerex.android.pay_ticket_on.payticket.data.repository.PayTicketRepositoryImpl
import com.quanerex.android.pay_ticket_on.payticket.data.repository.RepositoryMarker
import com.quanerex.android.pay_ticket_on.payticket.domain.model.PaymentConfirmation

class ReviewAndConfirmViewModel(private val repository: RepositoryMarker) : BaseViewModel() {

    private val _screenConfiguration = MutableLiveData<TicketDomainModel>()
    val screenConfiguration: LiveData<TicketDomainModel> = _screenConfiguration

    private val _paymentConfirmation = MutableLiveData<TicketDomainModel>()
    val paymentConfirmation: LiveData<TicketDomainModel> = _paymentConfirmation

    /**
     * Shared by every sendPaymentConfirmation call on this instance and never reset here: the
     * first call sends 0, the second 1, and so on.
     */
    var sendPaymentConfirmationRetryCount = 0

    /**
     * The repository must be a PayTicketRepositoryImpl; any other RepositoryMarker fails the cast
     * with a ClassCastException.
     */
    fun getConfig(placeId: String, paymentId: String, transactionId: String, paymentType: String) =
        updateValueWith(_screenConfiguration) {
            (repository as PayTicketRepositoryImpl).getConfig(placeId, paymentId, transactionId, paymentType)
        }

    fun sendPaymentConfirmation(
        paymentId: String,
        placeId: String,
        transactionId: String,
        paymentType: String,
        paymentConfirmation: PaymentConfirmation
    ) = updateValueWith(_paymentConfirmation) {
        // The repository receives the attempt number before it is incremented
        (repository as PayTicketRepositoryImpl).sendPaymentConfirmation(
            placeId,
            paymentId,
            transactionId,
            paymentType,
            sendPaymentConfirmationRetryCount++,
            paymentConfirmation
        )
    }

    /**
     * Ignores modelClass and always returns a ReviewAndConfirmViewModel, so it only suits requests
     * for that class.
     */
    class Factory(@JvmField val repository: RepositoryMarker) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReviewAndConfirmViewModel(repository) as T
    }
}
