/*
 * Runs a plugin by suspending until its execute call completes.
 */
package com.mercadopago.selling.pluginframework.domain.usecase.plugin

import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal suspend fun executePlugin(useCase: Plugin) {
    useCase.execute()
}
