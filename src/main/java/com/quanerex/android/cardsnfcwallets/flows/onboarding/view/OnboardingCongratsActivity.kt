/*
 * Opens the congrats Flox flow shown after NFC setup, and builds its query parameters from scratch
 * instead of starting from the base class list. If an NfcAdapterProvider is configured, two
 * preference flags are added from NfcPaymentUtils, using that adapter's context. Then
 * getNfcStateQueryParameter appends has_token: the wallet status watcher's token-ready check when
 * an NfcStatusReporter is configured, or false otherwise. Both lookups take the first matching
 * value in CardsNfcWalletsConfiguration.values.
 */
package com.quanerex.android.cardsnfcwallets.flows.onboarding.view

import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcAdapterProvider
import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.nfcadapter.CardsNfcWalletAdapter
import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletStatusWatcherImpl
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils

/**
 * Activity to show the congrats flow after configuring NFC.
 */
class OnboardingCongratsActivity : BaseFloxActivity() {

    companion object {
        private const val CRASH_CONTEXT = "cards_cardsnfcwallets_onboarding_congrats"
        private const val FLOX_ONBOARDING_CONGRATS_ACCESS_TOKEN =
            "cards/wrapper/nfc/mlb/acquisition/congrats"
    }

    override fun getCrashContext() = CRASH_CONTEXT

    override fun getAccessToken() = FLOX_ONBOARDING_CONGRATS_ACCESS_TOKEN

    override suspend fun getQueryParams(): MutableList<FloxRequestParameter> {
        // Starts empty rather than from super.getQueryParams(), so only the parameters added below
        // are sent.
        val params = arrayListOf<FloxRequestParameter>()

        // Without an NfcAdapterProvider, neither preference flag is added; the provider must also
        // be a CardsNfcWalletAdapter for the cast to succeed.
        CardsNfcWalletsConfiguration.values.entries
            .firstNotNullOfOrNull { it.value as? NfcAdapterProvider }
            ?.let { provider ->
                val context = (provider as CardsNfcWalletAdapter).context

                // Add setted preference query parameter.
                FloxRequestParameter.FloxRequestParameterBuilder().apply {
                    key = "is_preference_tap_and_pay_setted"
                    value = NfcPaymentUtils.getInstance().isDefaultPaymentService(context)
                }.also {
                    params.add(FloxRequestParameter(it))
                }

                // Add restrictive mode query parameter.
                FloxRequestParameter.FloxRequestParameterBuilder().apply {
                    key = "is_restrictive_mode_occupied"
                    value = NfcPaymentUtils.getInstance().shouldSetPreferredService(context)
                }.also {
                    params.add(FloxRequestParameter(it))
                }
            }

        getNfcStateQueryParameter(params)

        return params
    }

    /**
     * Appends exactly one has_token parameter to the given list. Its value is the validator's
     * isTokenReady() result when a reporter is configured, and false otherwise. The reporter must
     * be a WalletNfcStatusWatcher whose provider is a WalletStatusWatcherImpl, or the casts throw.
     */
    suspend fun getNfcStateQueryParameter(params: ArrayList<FloxRequestParameter>) {
        CardsNfcWalletsConfiguration.values.entries
            .firstNotNullOfOrNull { it.value as? NfcStatusReporter }
            ?.let {
                FloxRequestParameter.FloxRequestParameterBuilder().apply {
                    key = "has_token"

                    value = ((it as WalletNfcStatusWatcher)
                        .walletNfcStatusProvider as WalletStatusWatcherImpl)
                        .tokenReadyValidator
                        .isTokenReady()
                }.also {
                    params.add(FloxRequestParameter(it))
                }
            }
            ?: run {
                FloxRequestParameter.FloxRequestParameterBuilder().apply {
                    key = "has_token"
                    value = false
                }.also {
                    params.add(FloxRequestParameter(it))
                }
            }
    }
}
