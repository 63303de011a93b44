package com.quanerex.android.nfcpayments.payments.domain.usecase

import android.content.Context
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.core.utils.putValue
import com.quanerex.android.nfcpayments.payments.data.datasource.local.LocalDataSource
import com.quanerex.android.nfcpayments.payments.data.datasource.local.NfcPaymentsLocalDatasourceImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.UserLocalStorage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Use case responsible for determining payment flow entry points and modal states.
 * Encapsulates feature flag checks, deep link validation, and default payment service verification.
 *
 * @property localDatasource Provides access to local modal storage.
 */
class PaymentEntryUseCase(private val context: Context, private val localDatasource: LocalDataSource) {

    /**
     * Determines whether the payment route should be enabled based on:
     * - The provided `deepLink` route.
     * - The device's default payment service status.
     * - Remote feature flag `nfc_quick_win_payment`.
     *
     * @param deepLink The deep link route string.
     * @return `true` if the payment route is allowed; `false` otherwise.
     */
    fun isPaymentRouteEnabled(deepLink: String?): Boolean =
        deepLink == "/payment" &&
            !NfcPaymentUtils.isDefaultPaymentService(context) &&
            FeatureFlagChecker.isFeatureEnabled("nfc_quick_win_payment", false)

    /**
     * Resets the stored app-default modal counter of the current user to zero.
     */
    fun clearDefaultModalFlag() {
        // Both casts throw ClassCastException unless the data source is
        // NfcPaymentsLocalDatasourceImpl backed by UserLocalStorage.
        val storage = (localDatasource as NfcPaymentsLocalDatasourceImpl).storage as UserLocalStorage
        // The counter is kept per user: the userId is appended to the fixed prefix, so each user's
        // counter lives under its own key.
        val key = "current_payment_before_show_app_default_modal" + storage.userId
        // The key is overwritten with 0 rather than removed, so a later read finds zero.
        storage.preferences.putValue(key, 0)
    }
}
