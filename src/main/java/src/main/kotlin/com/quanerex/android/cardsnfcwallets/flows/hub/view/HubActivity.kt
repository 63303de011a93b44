/*
 * Sets up the hub screen of the wallets flow on the shared Flox screen base and adds
 * device-reported values to its request. When the screen is created, the first registered
 * CoreWalletComponent starts its NFC status watching. When query parameters are built, the same
 * component's wallet source supplies a constraint status map. On MIUI devices, the first
 * WalletParamsProvider also adds its settings map. Each map entry becomes one key/value parameter
 * appended after the base parameters.
 */
package com.quanerex.android.cardsnfcwallets.flows.hub.view

import android.os.Bundle
import com.quanerex.android.cardsnfcwallets.configuration.ConfigurationRegistry
import com.quanerex.android.cardsnfcwallets.core.CoreWalletComponent
import com.quanerex.android.cardsnfcwallets.core.WalletParamsProvider
import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.status.watcher.NfcStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletConstraintsSource
import com.quanerex.android.nfcpayments.core.utils.MiuiPermissionUtils
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsParams

class HubActivity : BaseFloxActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getModuleName(): String = "cards_nfc_wallets"

    override fun getPath(): String = "cards/wrapper/3rd-wallets/v2/hub"

    override suspend fun getQueryParams(): MutableList<FloxRequestParameter> {
        val parameters = super.getQueryParams().toMutableList()
        // Constraint parameters are appended before any device settings, so their place in the
        // list comes first.
        getNativeConstraintsStatusQueryParameter(parameters)

        // Device-specific settings are only sent when the device check passes
        ConfigurationRegistry.components
            .values
            .filterIsInstance<WalletParamsProvider>()
            .firstOrNull()
            ?.let { walletParams ->
                val settingsParams = walletParams as XiaomiSettingsParams
                // Non-MIUI devices get no settings parameters, and with no WalletParamsProvider
                // registered this whole block is skipped.
                if (MiuiPermissionUtils.isMiuiDevice()) {
                    for ((key, value) in settingsParams.getSettingsParams()) {
                        parameters.add(
                            FloxRequestParameter.Builder()
                                .withKey(key)
                                .withValue(value)
                                .build()
                        )
                    }
                }
            }

        // The order is base parameters, then constraint statuses, then any MIUI settings.
        return parameters
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first CoreWalletComponent is started, and with none registered nothing is
        // watched; that component must also be an NfcStatusWatcher or the cast throws.
        ConfigurationRegistry.components
            .values
            .filterIsInstance<CoreWalletComponent>()
            .firstOrNull()
            ?.let { (it as NfcStatusWatcher).startWatching() }
    }

    /**
     * Appends to the given list in place and does not replace its contents. A two-entry constraint
     * map adds two parameters. If no CoreWalletComponent is registered, the list is left
     * unchanged.
     */
    suspend fun getNativeConstraintsStatusQueryParameter(
        parameters: MutableList<FloxRequestParameter>
    ) {
        // The component's wallet source must be a WalletConstraintsSource, because its status
        // repository supplies the map.
        ConfigurationRegistry.components
            .values
            .filterIsInstance<CoreWalletComponent>()
            .firstOrNull()
            ?.let { component ->
                val constraintMap = ((component as NfcStatusWatcher).walletSource as WalletConstraintsSource)
                    .statusRepository
                    .getConstraintsStatus()
                for ((key, value) in constraintMap) {
                    parameters.add(
                        FloxRequestParameter.Builder()
                            .withKey(key)
                            .withValue(value)
                            .build()
                    )
                }
            }
    }
}
