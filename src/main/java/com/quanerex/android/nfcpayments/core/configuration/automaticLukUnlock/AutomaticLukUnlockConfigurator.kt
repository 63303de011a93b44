/*
 * Copies the hasAutomaticEnrollment flag from a fetched configuration into the store's preferences
 * under the automatic LUK unlock key.
 */
package com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.storage.automaticLukUnlock.AutomaticLukUnlockImpl
import com.quanerex.android.nfcpayments.core.storage.automaticLukUnlock.AutomaticLukUnlockStore

internal class AutomaticLukUnlockConfigurator(
    context: Context,
    private val switch: AutomaticLukUnlockStore = AutomaticLukUnlockImpl(context)
) : ConfigurationFetcher {

    override suspend fun fetchConfiguration(configuration: Configuration?): Boolean {
        // Throws if configuration is null or of another type.
        val config = configuration as AutomaticLukUnlockConfiguration
        (switch as AutomaticLukUnlockImpl).preferences.edit()
            .putBoolean("nfc_automatic_luk_unlock_value", config.data.hasAutomaticEnrollment)
            .apply()
        // Always reports success, because apply() gives no write result.
        return true
    }

}
