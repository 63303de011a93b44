/*
 * Creates a new PluginMapper, which has no dependencies, each time it is invoked.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.domain.mapper.PluginMapper

internal object PluginFrameworkModuleLoad15 : Function0<PluginMapper> {
    override fun invoke(): PluginMapper {
        return PluginMapper()
    }
}
