/*
 * Creates a fresh PluginStateUseCase, which takes no constructor arguments, every time it is
 * invoked.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.domain.usecase.PluginStateUseCase

internal object PluginFrameworkModuleLoad5 : Function0<PluginStateUseCase> {
    override fun invoke(): PluginStateUseCase {
        return PluginStateUseCase()
    }
}
