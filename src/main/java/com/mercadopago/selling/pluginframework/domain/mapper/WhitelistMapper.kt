/*
 * Wraps the configuration match use case, exposed to holders as matchWhitelist.
 */
package com.mercadopago.selling.pluginframework.domain.mapper

import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase

class WhitelistMapper(
    val matchWhitelist: ConfigurationMatchUseCase
)
