/*
 * Sets up the wallet configuration screen on the shared Flox screen base, giving it a crash
 * context label and a path-like access token, and passes through the base query parameters.
 */
package com.quanerex.android.cardsnfcwallets.flows.configuration.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class ConfigurationActivity : BaseFloxActivity() {

    override fun getCrashContext(): String = CRASH_NAME

    override fun getAccessToken(): String = "cards/wrapper/3rd-wallets/v2/hub/configuration"

    /**
     * Returns a new mutable list holding the base parameters unchanged; nothing is added for this
     * screen.
     */
    override suspend fun getQueryParams(): MutableList<FloxRequestParameter> {
        return super.getQueryParams().toMutableList()
    }

    companion object {
        private const val CRASH_NAME = "cards_cardsnfcwallets_configuration"
    }
}
