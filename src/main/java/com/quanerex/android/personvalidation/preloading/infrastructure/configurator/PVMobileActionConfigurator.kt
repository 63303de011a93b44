package com.quanerex.android.personvalidation.preloading.infrastructure.configurator

import android.content.Context
import androidx.annotation.Keep
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRepository
import com.quanerex.android.personvalidation.preloading.infrastructure.PVMobileActionHandler

/**
 * Configurator for Person Validation mobile action handlers.
 * Initializes the mobile action repository with the PV action handler.
 */
@Keep
internal class PVMobileActionConfigurator : Configurable {

    override fun configure(context: Context) {
        // Handlers are supplied as constructor references, not instances. Another handler is added
        // by listing its constructor here.
        val initializeFunctions: Array<() -> ActionHandler2> = arrayOf(::PVMobileActionHandler)
        // The spread operator passes the array as the varargs that initialize takes.
        ActionHandlerRepository.initialize(*initializeFunctions)
    }
}
