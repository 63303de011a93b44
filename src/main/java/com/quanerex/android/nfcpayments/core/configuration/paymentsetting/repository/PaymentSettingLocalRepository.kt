package com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.model.PaymentSettingData
import com.quanerex.android.nfcpayments.core.storage.localstorage.LocalStorage2
import com.quanerex.android.nfcpayments.core.utils.deserializer.ConfigurationGsonProvider
import com.quanerex.android.nfcpayments.core.utils.getString

/**
 * Repository for operate with NFC payment setting data
 * 
 * @property gson (Gson) The gson
 */
internal class PaymentSettingLocalRepository(internal val gson: Gson = ConfigurationGsonProvider.createGson()) :
    LocalStorage2(), PaymentSettingRepository {

    /**
     * Method to get payment setting data in the store
     * 
     * @return (PaymentSettingData?) The [PaymentSettingData] instance or null
     */
    override fun getPaymentSettingData(): PaymentSettingData? {
        val paymentSettingDataText = storage.getString(PAYMENT_SETTING_DATA)

        // Malformed or unreadable stored JSON yields null instead of throwing, so callers treat a
        // corrupt entry the same as a missing one.
        return try {
            gson.fromJson(paymentSettingDataText, PaymentSettingData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: JsonIOException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    companion object {
        /**
         * Storage key for the serialized setting; renaming it leaves previously saved data
         * unreachable.
         */
        private const val PAYMENT_SETTING_DATA = "payment_setting_data"
    }
}
