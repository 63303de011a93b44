/*
 * Only holds a ConfigurationMatchUseCase and exposes it unchanged.
 */
package com.mercadopago.selling.navigation_framework.domain.mapper

import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase

class MatchesWhitelistMapper(
    val matchesWhitelistUseCase: ConfigurationMatchUseCase
)
