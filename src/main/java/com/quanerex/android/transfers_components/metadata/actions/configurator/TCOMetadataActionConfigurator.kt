/*
 * Registers the metadata action handler with the shared ActionHandlerRegistry when configuration
 * runs, passing its constructor reference rather than an instance.
 */
package com.quanerex.android.transfers_components.metadata.actions.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRegistry
import com.quanerex.android.transfers_components.metadata.actions.handler.TCOMetadataActionHandler

class TCOMetadataActionConfigurator: Configurable {
    override fun configure(context: Context) {
        ActionHandlerRegistry.registerHandlers(::TCOMetadataActionHandler)
    }
}
