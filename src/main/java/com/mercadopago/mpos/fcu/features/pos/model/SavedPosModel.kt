/*
 * Wraps the actions on one saved POS. updatePosAmount and clearPosAmount both call openPosUseCase
 * with the POS's store and POS ids, and savePos stores the selection through SettingsRepo.
 */
package com.mercadopago.mpos.fcu.features.pos.model

import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import java.math.BigDecimal

internal class SavedPosModel(
    private val posRepository: SettingsRepo,
    private val posUseCase: PosUseCase
) {

    suspend fun updatePosAmount(savedPos: SavedPos, amount: BigDecimal) =
        posUseCase.openPosUseCase(
            savedPos.storeId,
            savedPos.posId,
            OpeningAmount(amount)
        )

    /**
     * The only difference from updatePosAmount is passing null in place of an OpeningAmount.
     */
    suspend fun clearPosAmount(savedPos: SavedPos) =
        posUseCase.openPosUseCase(
            savedPos.storeId,
            savedPos.posId,
            null
        )

    fun savePos(savedPos: SavedPos) {
        posRepository.setNewSelectedPos(savedPos)
    }
}
