package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.PaymentStatusHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.broadcastreceiver.NfcAntennaReceiver
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher

/**
 * Validator that checks if NFC is activated on the device.
 */
class NfcActivatedConstraintValidator private constructor(
    val helper: PaymentStatusHelper,
    val broadcastReceiver: NfcAntennaReceiver
) : StatusPublisher() {

    override val name = "NfcActivated"

    override val description: String = "is_nfc_activated"

    /**
     * Validates if NFC is enabled on the device.
     *
     * @return The status derived from whether NFC is enabled.
     */
    override suspend fun validate() =
        statusOf((helper as TapAndPayHelperImpl).isNfcEnabled())

    /**
     * Publishes the antenna's current state; later changes arrive through the broadcast receiver
     * registered when this validator was built.
     */
    suspend fun startObserving() {
        publish(validate())
    }

    companion object {

        // Volatile, so the unlocked fast-path read sees an instance fully built by another thread.
        @Volatile
        private var instance: NfcActivatedConstraintValidator? = null

        /**
         * Retrieves the singleton instance of [NfcActivatedConstraintValidator].
         *
         * @param context The application context.
         * @return The singleton instance of [NfcActivatedConstraintValidator].
         */
        fun getInstance(
            context: Context
        ): NfcActivatedConstraintValidator =
            instance ?: synchronized(this) {
                // Only the first context passed builds the helper and receiver. Later calls return
                // this same instance and ignore their context.
                instance ?: NfcActivatedConstraintValidator(
                    TapAndPayHelperImpl(context),
                    NfcAntennaReceiver(context),
                ).also {
                    // The receiver is linked back to this validator before the instance is
                    // published. Any caller that gets the instance therefore finds the receiver
                    // already wired to it.
                    it.broadcastReceiver.validator = it
                    instance = it
                }
            }
    }
}
