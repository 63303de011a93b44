/*
 * Saves the timeout from a "check_validation_config" configuration into the timeout validation
 * preferences under "nfc_payment_time_out_validations". The payload is unwrapped to its nested
 * timeout object, and that integer is written synchronously.
 */
package com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations

import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.storage.timeOutPaymentValidationStorage.TimeOutPaymentValidationStorage
import com.quanerex.android.nfcpayments.core.storage.timeOutPaymentValidationStorage.TimeOutPaymentValidationStore

class TimeOutPaymentValidationSaver(private val paymentTimeOutDataStorage: TimeOutPaymentValidationStore) :
    ConfigurationFetcher {

    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {

        // Expects a non-null payload of exactly this type, because the hard cast throws otherwise.
        // Only a missing nested timeout returns false, and the previously stored value then stays
        // as it was.
        val data = (configuration.data as TimeOutPaymentValidationConfigurationData)
            .paymentValidationConfig ?: return false

        // Relies on the store being a TimeOutPaymentValidationStorage. commit() writes
        // synchronously and returns whether the write succeeded, so a timeOut of 30 stores 30 and
        // that success flag goes straight back to the caller.
        return (paymentTimeOutDataStorage as TimeOutPaymentValidationStorage).preferences
            .edit()
            .putInt(
                "nfc_payment_time_out_validations",
                data.timeOut
            )
            .commit()
    }
}
