/*
 * Hands ActionHandlerRepository a constructor reference to TransfersComponentsActionHandler when
 * configure runs; the context argument is not used here.
 */
package com.quanerex.android.transfers_components.core.mobileactions

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRepository

class TransfersComponentsConfigurator : Configurable {
    override fun configure(context: Context) {
        ActionHandlerRepository.initialize(::TransfersComponentsActionHandler)
    }
}
