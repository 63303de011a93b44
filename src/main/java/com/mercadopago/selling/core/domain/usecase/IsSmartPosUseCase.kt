/*
 * Decides whether the app runs on a smart POS by comparing the client identifier from client
 * information with the smart POS platform value.
 */
package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform

class IsSmartPosUseCase(private val clientInformation: ClientInformationSource) {
    /**
     * If is smart pos return true, else false
     */
    fun isSmartPos(): Boolean {
        val platform = clientInformation.getClientInformation().clientId
        return platform == SellingFrameworkPlatform.SMART_POS
    }
}
