/*
 * Builds a message key from the lowercased session site id, for example "MLA" gives
 * "point_no_paired_devices_mla"; the repository must be a SessionInfoRepository, or the cast
 * throws.
 */
package com.mercadopago.mpos.fcu.utils.odr

import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository

class NoPairedDevicesMessage(private val sessionRepository: SessionRepository) {

    fun getNoPairedDevicesKey() : String {
        return "point_no_paired_devices_${(sessionRepository as SessionInfoRepository).getSessionInfo().siteId.lowercase()}"
    }
}
