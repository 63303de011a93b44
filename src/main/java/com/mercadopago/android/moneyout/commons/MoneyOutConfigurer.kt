/*
 * Startup hook that registers the money-out project for five site codes, then registers the
 * transfers repository behaviour type and sets up native actions.
 */
package com.mercadopago.android.moneyout.commons

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.behaviour.BehaviourRegistry
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.static_resources.configurator.ProjectRegistry
import com.mercadopago.android.moneyout.commons.nativeactions.MoneyOutNativeActionsConfigurator

@StabilityInferred(parameters = 1)
class MoneyOutConfigurer : Configurable {
    override fun configure(context: Context) {
        // Each call registers the same project name and version pattern for a different site code.
        ProjectRegistry.register("money-out", "MLA", "1.0.x")
        ProjectRegistry.register("money-out", "MLB", "1.0.x")
        ProjectRegistry.register("money-out", "MLM", "1.0.x")
        ProjectRegistry.register("money-out", "MLC", "1.0.x")
        ProjectRegistry.register("money-out", "MCO", "1.0.x")

        // Registers the behaviour type rather than an instance; its subscribe and reset logic is
        // in MoneyOutTransfersRepositoryBehaviour.
        BehaviourRegistry.register(MoneyOutTransfersRepositoryBehaviour::class.java)
        MoneyOutNativeActionsConfigurator().configure(context)
    }
}
