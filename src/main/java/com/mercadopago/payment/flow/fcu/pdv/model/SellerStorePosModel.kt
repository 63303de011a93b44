/*
 * Requires POS selection only when the seller flow is "point" and either no POS is saved or the
 * saved POS's store lists no POS entries.
 */
package com.mercadopago.payment.flow.fcu.pdv.model

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository

internal class SellerStorePosModel(
    private val sellerRepository: StatusRepo,
    posRepository: SettingsRepo,
    sessionRepository: SessionInfoSource,
    pointOfSaleRepository: SettingsRepository
) : StorePosModel(posRepository, sessionRepository, pointOfSaleRepository) {

    override fun isPosSelectionRequired(): Boolean {
        val isPointTriggerFlow = sellerRepository.getSellerFlow() == "point"
        val savedPosNotFound = getSavedPos() == null
        // True only when a stored store has the saved POS's store id and a null or empty POS list.
        val posListNotFound =
            getStores().any { it.id == getSavedPos()?.storeId && it.pos.isNullOrEmpty() }

        return isPointTriggerFlow && (savedPosNotFound || posListNotFound)
    }

}
