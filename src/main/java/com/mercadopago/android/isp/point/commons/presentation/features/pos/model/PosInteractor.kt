/*
 * Groups the POS operations that a caller needs: the ignite pre-init check, setting or clearing a
 * POS opening amount, and saving the selected POS. Each method delegates to an injected repository
 * or use case. Several of them cast the injected object to a concrete implementation, so a
 * different implementation causes a ClassCastException at the call.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.model

import com.mercadopago.android.isp.point.commons.data.model.preinit.isPreInitSite
import com.mercadopago.android.isp.point.commons.data.repository.DefaultStoreRepository
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import java.math.BigDecimal

class PosInteractor(
    private val posRepository: SettingsRepo,
    private val posUseCase: PosUseCase,
    private val igniteUseCase: IgniteUseCase
) {

    suspend fun initIgnite() = igniteUseCase.isPreInitSite()

    /**
     * Even a null amount is wrapped in an OpeningAmount, unlike resetPosAmount, which passes null
     * in place of the wrapper.
     */
    suspend fun updatePosAmount(selectedPos: SavedPos, amount: BigDecimal?) =
        (posUseCase.openPosUseCase.storeRepository as DefaultStoreRepository).updateOpeningAmount(
            selectedPos.storeId,
            selectedPos.posId,
            OpeningAmount(amount)
        )

    /**
     * Uses the store and POS ids of the given POS and sends null as the opening amount.
     */
    suspend fun resetPosAmount(selectedPos: SavedPos) =
        (posUseCase.openPosUseCase.storeRepository as DefaultStoreRepository)
            .updateOpeningAmount(selectedPos.storeId, selectedPos.posId, null)

    /**
     * Stores the given POS as the new selection in PosRepositoryImpl.
     */
    fun savePos(selectedPos: SavedPos) {
        (posRepository as PosRepositoryImpl).setNewSelectedPos(selectedPos)
    }
}
