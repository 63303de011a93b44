/*
 * Publishes a special device permission check that validate always reports as Satisfied, shared
 * through one lazily created instance.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher

class SpecialDevicePermissionStatus private constructor() : StatusPublisher() {

    override val name: String
        get() = "SpecialDevicePermission"

    override val description: String
        get() = "is_special_permission_enabled"

    override suspend fun validate(): PaymentStatus {
        return PaymentStatus.Satisfied
    }

    companion object {

        @Volatile
        private var instance: SpecialDevicePermissionStatus? = null

        fun getInstance(): SpecialDevicePermissionStatus {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: SpecialDevicePermissionStatus().also { instance = it }
            }
        }
    }
}
