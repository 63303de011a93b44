/*
 * Registers the Pix home transfer and smart-suggestions behaviours with BehaviourRegistry when
 * configuration runs, passing their classes rather than instances.
 */
package com.quanerex.android.da_management.homediagonal.commons

import android.content.Context
import com.quanerex.android.commons.core.behaviour.BehaviourRegistry
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.da_management.homediagonal.behaviour.PixHomeSmartSuggestionsBehaviour
import com.quanerex.android.da_management.homediagonal.behaviour.PixHomeTransferBehaviour

class PixHomeTransferConfigurer: Configurable {
    override fun configure(context: Context) {
        // The classes are registered in a fixed order, transfer first and then smart suggestions.
        BehaviourRegistry.register(PixHomeTransferBehaviour::class.java)
        BehaviourRegistry.register(PixHomeSmartSuggestionsBehaviour::class.java)
    }
}
