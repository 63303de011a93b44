/*
 * Picks the close-register help page for the session's site id; any id other than the three listed
 * falls back to one default page.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister

import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class CloseRegisterHelpUrl(val sessionRepository: SessionInfoSource) {
    fun getHelpUrl(): String {
        // Requires the source to be a SessionInfoRepository; any other implementation makes this
        // cast throw.
        val siteId = (sessionRepository as SessionInfoRepository).sessionInfo.siteId
        return when (siteId) {
            "MLA" -> "https://www.mercadopago.com.ar/ayuda/4200"
            "MLC" -> "https://www.mercadopago.cl/ayuda/4200"
            "MLM" -> "https://www.mercadopago.com.mx/ayuda/4200"
            else -> "https://www.mercadopago.com.br/ajuda/4201"
        }
    }
}
