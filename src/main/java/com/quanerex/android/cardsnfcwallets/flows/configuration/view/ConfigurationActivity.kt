/*
 * Binds the wallets configuration screen to its Flox module name and remote path, sending the base
 * request parameters unchanged.
 */
package com.quanerex.android.cardsnfcwallets.flows.configuration.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class ConfigurationActivity : BaseFloxActivity() {

    companion object

    override fun getModuleName(): String = "cards_cardsnfcwallets_configuration"

    override fun getPath(): String = "cards/wrapper/3rd-wallets/v2/hub/configuration"

    override suspend fun getQueryParams(): MutableList<FloxRequestParameter> {
        // Copies the base parameters into a new mutable list and adds nothing.
        return super.getQueryParams().toMutableList()
    }
}
