/*
 * Drives the wallets hub screen. On creation it starts NFC status observers, and each request it
 * builds carries the base parameters plus device state. Both steps search the components
 * registered in CardsNfcWalletsConfiguration by type and use the first match. getQueryParams first
 * appends the payment constraint entries, then the Xiaomi settings entries on MIUI devices only.
 * Each map entry becomes one key/value parameter.
 */
package com.quanerex.android.cardsnfcwallets.flows.hub.view

import android.os.Bundle
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter.FloxRequestParameterBuilder
import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletStatusWatcherImpl
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState

class HubActivity : BaseFloxActivity() {

    override fun getCrashContext(): String = CRASH_NAME

    override fun getAccessToken(): String = "cards/wrapper/3rd-wallets/v2/hub"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First registered component acting as the NFC status reporter, if any
        val statusReporter = CardsNfcWalletsConfiguration.components.entries
            .firstNotNullOfOrNull { it.value as? NfcStatusReporter }
        // Observers are registered only when a reporter is configured; with none, nothing is
        // watched.
        statusReporter?.let { (it as WalletNfcStatusWatcher).registerObservers() }
    }

    /**
     * Appends one parameter per payment constraint entry to the given list in place; with no
     * reporter or no state, the list is left as it was.
     */
    suspend fun getNativeConstraintsStatusQueryParameter(queryParameters: MutableList<FloxRequestParameter>) {
        val statusReporter = CardsNfcWalletsConfiguration.components.entries
            .firstNotNullOfOrNull { it.value as? NfcStatusReporter }
        val constraintsState = statusReporter?.let {
            ((it as WalletNfcStatusWatcher).walletNfcStatusProvider as WalletStatusWatcherImpl).getPaymentConstraintsState()
        }
        constraintsState?.forEach {
            val parameter = FloxRequestParameterBuilder().key(it.key).value(it.value).build()
            queryParameters.add(parameter)
        }
    }

    override suspend fun getQueryParams(): MutableList<FloxRequestParameter> {
        val queryParameters = super.getQueryParams().toMutableList()

        getNativeConstraintsStatusQueryParameter(queryParameters)

        // Xiaomi entries are added after the constraint entries, so they follow them in the
        // returned list.
        val xiaomiSettingsProvider = CardsNfcWalletsConfiguration.components.entries
            .firstNotNullOfOrNull { it.value as? XiaomiSettingsProvider }
        xiaomiSettingsProvider?.let { provider ->
            val xiaomiSettingsState = provider as XiaomiSettingsState
            // The provider is consulted only on MIUI devices; elsewhere its status map is never
            // built.
            if (DeviceUtils.isXiaomiMiuiDevice()) {
                xiaomiSettingsState.buildStatusMap().forEach {
                    val parameter = FloxRequestParameterBuilder().key(it.key).value(it.value).build()
                    queryParameters.add(parameter)
                }
            }
        }
        return queryParameters
    }

    companion object {
        private const val CRASH_NAME = "cards_nfc_wallets"
    }
}
