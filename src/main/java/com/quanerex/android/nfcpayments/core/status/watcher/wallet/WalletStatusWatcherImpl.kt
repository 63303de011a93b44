/*
 * Implements WalletWatcher by holding a payment constraints list manager, a token-ready validator
 * and an enrollment service status as private constructor dependencies; the body contains only an
 * empty companion object.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.wallet

import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.EnrollmentServiceStatus

class WalletStatusWatcherImpl(
    private val paymentConstraintsListManager: PaymentConstraintsListManager,
    private val tokenReadyValidator: TokenReadyValidator,
    private val enrollmentServiceStatus: EnrollmentServiceStatus,
) : WalletWatcher {

    companion object
}
