/*
 * Sends each configured request event after adding query parameters for NFC payment constraints
 * and, on MIUI devices, for Xiaomi settings. perform launches one coroutine per request on the
 * activity's lifecycle scope and looks up the NfcStatusReporter and XiaomiSettingsProvider in the
 * configuration. It builds the parameters through the two suspend helpers, then hands off to one
 * shared RequestPerformer. Native constraint parameters always come before Xiaomi ones.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.requestnfcevent

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.performers.request.RequestPerformer
import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletStatusWatcherImpl
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState
import kotlinx.coroutines.launch

class RequestNfcEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        eventData: FloxEvent<*>,
        listenner: PerformerCallback?
    ) {
        val requestEventPerformer = RequestPerformer()
        val customData = eventData.data as RequestNfcCustomEventData?
            ?: return
        // If safeActivity is null, no coroutine is launched and that request is silently skipped.
        // Launched coroutines are cancelled when the activity's lifecycle ends.
        customData.requestCustom.forEach { requestCustom ->
            flox.safeActivity?.lifecycleScope?.launch {
                val nfcStatusReporter = CardsNfcWalletsConfiguration.values.values
                    .filterIsInstance<NfcStatusReporter>()
                    .firstOrNull()

                val xiaomiSettingsProvider: XiaomiSettingsProvider? =
                    CardsNfcWalletsConfiguration.values.values
                        .filterIsInstance<XiaomiSettingsProvider>()
                        .firstOrNull()

                // Example: a constraints map with two entries on a MIUI device with three Xiaomi
                // statuses yields five parameters, native ones first.
                val parameters =
                    getConstraintsStatusQueryParameter(nfcStatusReporter, xiaomiSettingsProvider)
                parameters.forEach {
                    // Parameters are appended to the event's own queryParams in place. If data or
                    // queryParams is null, they are dropped, yet the request below is still sent.
                    requestCustom.data?.queryParams?.add(it)
                }
                requestEventPerformer.perform(flox, requestCustom, listenner)
            }
        }
    }

    private suspend fun getConstraintsStatusQueryParameter(
        nfcStatusReporter: NfcStatusReporter?,
        xiaomiSettingsProvider: XiaomiSettingsProvider?
    ): ArrayList<FloxRequestParameter> {

        val parameters: ArrayList<FloxRequestParameter> = ArrayList()

        // Get native constraints
        getNativeConstraints(nfcStatusReporter, parameters)

        // Get Xiaomi specific settings
        xiaomiSettingsProvider?.let { xiaomiProvider ->
            val xiaomiSettings = xiaomiProvider as XiaomiSettingsState
            // The provider was already cast to XiaomiSettingsState above, so it must implement
            // that type on any device. Its statuses are added only on MIUI.
            if (DeviceUtils.isXiaomiMiuiDevice()) {
                xiaomiSettings.buildStatusMap().forEach {
                    val parameter = FloxRequestParameter.FloxRequestParameterBuilder().apply {
                        key = it.key
                        value = it.value
                    }.build()
                    parameters.add(parameter)
                }
            }
        }
        return parameters
    }

    private suspend fun getNativeConstraints(
        nfcStatusReporter: NfcStatusReporter?,
        parameters: ArrayList<FloxRequestParameter>
    ) {
        // Without a status reporter, no constraint parameters are added.
        if (nfcStatusReporter == null) return

        // Requires a WalletNfcStatusWatcher whose provider is a WalletStatusWatcherImpl, or these
        // casts throw.
        val provider = (nfcStatusReporter as WalletNfcStatusWatcher).walletNfcStatusProvider as WalletStatusWatcherImpl
        val map = provider.paymentConstraintsListManager.getConstraintsStatus()

        // A null status map adds nothing, and each map entry becomes one key-value parameter.
        map?.forEach {
            val parameter = FloxRequestParameter.FloxRequestParameterBuilder().apply {
                key = it.key
                value = it.value
            }.build()
            parameters.add(parameter)
        }
    }
}
