/*
 * Reports whether the enter-PIN plugin should load, using the flag read from the repository and
 * falling back through orFalse.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin

import com.mercadopago.selling.data.plugin.enterpin.EnterPinRepository
import com.mercadopago.selling.data.plugin.enterpin.EnterPinRequiredProvider
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

class EnterPinBusinessRule(private val repository: EnterPinRepository): PluginRepository {

    /**
     * The repository must also implement EnterPinRequiredProvider or this cast throws; a failed
     * lookup becomes null through getOrNull.
     */
    override suspend fun loadPlugin() =
        (repository as EnterPinRequiredProvider).getFeatureData().getOrNull().orFalse()
}
