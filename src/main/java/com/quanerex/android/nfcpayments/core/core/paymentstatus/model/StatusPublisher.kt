/*
 * Gives validators a state flow of PaymentStatus that starts at Pending and is updated through
 * publish.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.model

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus.Pending
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base class for any [ConstraintValidator] class that emits its status
 */
abstract class StatusPublisher : ConstraintValidator() {
    private val _status: MutableStateFlow<PaymentStatus> = MutableStateFlow(Pending)

    /**
     * Returns the mutable flow itself, so holders can also set its value directly.
     */
    fun getStatus(): MutableStateFlow<PaymentStatus> = _status

    override suspend fun evaluate(): Boolean = isSatisfied()

    suspend fun publish(status: PaymentStatus) {
        // Emitting an unchanged status is conflated, so collectors see no repeat.
        _status.emit(status)
    }
}
