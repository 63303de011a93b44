/*
 * Pairs a system name with the identities of its plugins.
 */
package com.mercadopago.selling.pluginframework.domain.model

import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

data class SystemMap(
    val system: String,
    val plugins: List<PluginIdentity>
)
