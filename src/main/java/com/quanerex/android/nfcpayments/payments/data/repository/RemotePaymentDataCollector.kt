/*
 * Writes each payment response emitted by a flow into shared preferences. It stores the screen DTO
 * as JSON when S4.b accepts it, the error list as JSON and the restyling flag as a boolean, and
 * merges the multitoken flag into the stored feature-flag map when that flag is present. Storage
 * is reached by casting the repository's data sources to their concrete implementations, so any
 * other implementation makes emit throw ClassCastException.
 */
package com.quanerex.android.nfcpayments.payments.data.repository

import com.google.android.gms.internal.mlkit_vision_common.S4
import com.google.gson.Gson
import com.quanerex.android.authentication.localstorage.repository.LocalStorageHelper
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.featureflag.SharedPreferencesFeatureFlagDataStorage
import com.quanerex.android.nfcpayments.payments.data.datasource.local.PaymentsLocalDataSourceImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.NfcPaymentsStorage
import com.quanerex.android.nfcpayments.payments.data.model.response.ErrorDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each fetched payment response in local storage and feature flags.
 */
class RemotePaymentDataCollector(
    private val repository: NfcPaymentsRepositoryImpl
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any emitted value that is not a PaymentDTO throws ClassCastException, which stops
        // collection and propagates to the caller.
        val paymentDTO = value as PaymentDTO

        // The screen JSON is written only when S4.b accepts the DTO; otherwise the previously
        // stored screen JSON stays.
        if (S4.b(paymentDTO)) {
            val screenJson = Gson().toJson(paymentDTO)
            val screenStorage =
                (repository.localDataSource as PaymentsLocalDataSourceImpl).storage as NfcPaymentsStorage
            LocalStorageHelper.putString(screenStorage.sharedPreferences, "NFC_PAYMENTS_SCREEN_DTO", screenJson)
        }

        val errors: List<ErrorDTO> = paymentDTO.errors
        // The error list is written on every emission and overwrites the previous one; an empty
        // list is stored as "[]".
        val errorsJson = Gson().toJson(errors)
        val errorStorage =
            (repository.localDataSource as PaymentsLocalDataSourceImpl).storage as NfcPaymentsStorage
        LocalStorageHelper.putString(errorStorage.sharedPreferences, "NFC_PAYMENTS_ERROR_LIST_DTO", errorsJson)

        val nfcRestylingEnabled = paymentDTO.nfcRestylingEnabled
        ((repository.localDataSource as PaymentsLocalDataSourceImpl).storage as NfcPaymentsStorage).sharedPreferences
            .edit().putBoolean("NFC_RESTYLING_FEATURE_FLAG", nfcRestylingEnabled).apply()

        // A null multitoken value skips this block and keeps whatever multitoken flag is already
        // stored.
        paymentDTO.nfcMultitokenEnabled?.let { enabled ->
            val featureFlagStorage = repository.featureFlagStorage as SharedPreferencesFeatureFlagDataStorage
            try {
                // Reading, changing and rewriting the map under the storage's shared lock stops
                // concurrent writers from dropping each other's flags, and the other entries in
                // the map are kept.
                synchronized(SharedPreferencesFeatureFlagDataStorage.LOCK) {
                    val flags = featureFlagStorage.getFeatureFlags()?.toMutableMap() ?: LinkedHashMap()
                    flags["nfc_multitoken"] = enabled
                    featureFlagStorage.sharedPreferences.edit()
                        .putString("nfc_feature_flags", featureFlagStorage.gson.toJson(flags))
                        .commit()
                }
            } catch (e: Exception) {
                // Failures here are only logged, and the values already written above stay saved.
                Log.d("SharedPreferencesFeatureFlagDataStorage", "Error saving Feature Flag nfc_multitoken :$e")
            }
        }
    }
}
