/*
 * Copies the reauth flags from a fetched ReauthConfiguration into the SharedPreferences behind the
 * switch store. It emits a tracking event when the on-demand tokenization or operation-safe value
 * differs from the one stored before. Both tracked switches follow the same order: read, compare,
 * track, then write.
 */
package com.quanerex.android.nfcpayments.core.configuration.reauthconfig

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.reauthconfig.tracker.DefaultReauthConfigurationTracker
import com.quanerex.android.nfcpayments.core.configuration.reauthconfig.tracker.ReauthConfigTracker
import com.quanerex.android.nfcpayments.core.storage.reauthOndemandTokenizationSwitch.ReauthOndemandTokenizationSwitchStore
import com.quanerex.android.nfcpayments.core.storage.reauthOndemandTokenizationSwitch.SharedPreferencesReauthOndemandTokenizationSwitchStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal class ReauthConfigurationUpdater(
    context: Context,
    private val tracker: ReauthConfigTracker = DefaultReauthConfigurationTracker(),
    private val switch: ReauthOndemandTokenizationSwitchStore =
        SharedPreferencesReauthOndemandTokenizationSwitchStorage(context)
) : ConfigurationFetcher {

    /**
     * Expects a ReauthConfiguration and a switch store that is a
     * SharedPreferencesReauthOndemandTokenizationSwitchStorage, because both casts throw
     * otherwise; returns true once all three flags are written.
     */
    override suspend fun fetchConfiguration(configuration: Configuration) : Boolean {
        val data = (configuration as ReauthConfiguration).data

        val isReauthIntegrationActive  = data.isReauthIntegrationActive
        val preferences = (switch as SharedPreferencesReauthOndemandTokenizationSwitchStorage).preferences
        // The integration flag is only stored, with no comparison or tracking.
        preferences.edit().putBoolean("reauth_integration_flag", isReauthIntegrationActive).apply()

        val hasOndemandTokenizationOn = data.hasOndemandTokenizationOn
        // The default true means a first fetch with the switch off counts as a change: with no
        // stored value, false != true, so "switched to off" is tracked, while a first fetch with
        // true tracks nothing.
        val hasOnDemandTokenizationOnSwitchBeenUpdated =
            hasOndemandTokenizationOn != preferences.getBoolean("tokenization_switch_value", true)

        if (hasOnDemandTokenizationOnSwitchBeenUpdated) {
            val status = when (hasOndemandTokenizationOn) {
                true -> "on"
                false -> "off"
            }
            NfcTracker.track(
                "/cards/nfc/reauth_integration/ondemand_tokenization",
                mapOf("status" to "switched to $status")
            )
        }

        // Written only after the comparison above, so the check sees the value from the previous
        // fetch.
        preferences.edit().putBoolean("tokenization_switch_value", hasOndemandTokenizationOn).apply()

        val isOperationSafe = data.isOperationSafe
        // Uses the same default as above, so a first fetch with isOperationSafe false tracks
        // "operation insecure".
        val hasIsOperationSafeSwitchBeenUpdated = isOperationSafe != preferences.getBoolean("is_operation_safe_value", true)
        if (hasIsOperationSafeSwitchBeenUpdated) {
            val status = when (isOperationSafe) {
                true -> "operation safe"
                false -> "operation insecure"
            }
            NfcTracker.track("/cards/nfc/reauth_integration/pending", mapOf("status" to status))
        }
        preferences.edit().putBoolean("is_operation_safe_value", isOperationSafe).apply()

        return true
    }
}
