/*
 * Stores payment setting data from a Configuration as a JSON string under the
 * "payment_setting_data" key. It serializes with the Gson instance and writes to the storage held
 * by the injected repository, which it requires to be a PaymentSettingLocalRepository. Returns
 * false only when the configuration's data is not PaymentSettingData.
 */
package com.quanerex.android.nfcpayments.core.configuration.paymentsetting

import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.model.PaymentSettingData
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository.PaymentSettingLocalRepository
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository.PaymentSettingRepository
import com.quanerex.android.nfcpayments.core.utils.putValue

/**
 * This class is responsible to save the payment setting configuration locally
 */
class PaymentSettingConfigurationSaver(private val repository: PaymentSettingRepository) : ConfigurationFetcher {

    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        // A safe cast, so data of another type, or null, yields null here and ends in false.
        val paymentSettingConfigurationModel = configuration.data as? PaymentSettingData

        if (paymentSettingConfigurationModel == null) return false

        // Serializes the payment settings and stores them under "payment_setting_data"
        val localRepository = repository as PaymentSettingLocalRepository
        val paymentSettingJson: String = localRepository.gson.toJson(paymentSettingConfigurationModel)
        localRepository.storage.putValue("payment_setting_data", paymentSettingJson)

        // No result from putValue is checked, so true means the value was handed to storage.
        return true
    }
}
