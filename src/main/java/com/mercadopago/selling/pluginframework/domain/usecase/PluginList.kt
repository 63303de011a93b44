/*
 * Wraps a list of plugin identities in one named holder.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class PluginList(val pluginList: List<PluginIdentity>)
