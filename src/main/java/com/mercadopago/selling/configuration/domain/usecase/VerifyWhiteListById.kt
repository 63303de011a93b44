/*
 * Decides whether a view toggle is enabled for an id: it first loads that id's whitelist rules,
 * then passes them to the match use case, whose answer is returned.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.domain.ConfigurationContract

class VerifyWhiteListById(
    val getWhitelistById: GetViewToggleWhitelistByIdUseCase,
    val matchWhitelist:  ConfigurationMatchUseCase
) : ConfigurationContract {


    override suspend fun verifyViewToggleById(id: String): Boolean {
        val rules = getWhitelistById(id)
        return  matchWhitelist.hasMatchingConfiguration(rules)
    }

}
