/*
 * Backs the store and POS selection screen. It reads and stores the available POS list and the
 * selected POS through SettingsRepo, and reads the seller flow through StatusRepo. It fetches POS
 * pages from the server in fixed-size chunks, and the caller picks the offset.
 */
package com.mercadopago.mpos.fcu.features.pos.model

import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromServerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class StorePosSelectionModel(
    private val posRepository: SettingsRepo,
    private val sellerRepository: StatusRepo,
    private val getStoreFromServerUseCase: GetStoreFromServerUseCase
) {
    companion object {
        /**
         * Page size for every server request. The offset comes from the caller, so offset 40 asks
         * for items 41 to 60.
         */
        private const val LIMIT = 20
    }

    fun getCurrentPosResponse() = posRepository.getAvailablePos()

    fun getStoresFromServer(offset: Int, scope: CoroutineScope, result: (result: ApiResult<PosResponse?>?) -> Unit) {
        // The fetch runs in the given scope, and the callback is invoked inside that coroutine
        // with a result that may be null. The callback therefore runs on the scope's dispatcher.
        scope.launch {
            val response = getStoreFromServerUseCase(offset, LIMIT, PosShiftApi.noCacheHeaders)
            result(response)
        }
    }

    /**
     * The seller flow is compared exactly, so any other value, including null, makes both checks
     * false.
     */
    fun isPointSeller() = sellerRepository.getSellerFlow() == "point"

    fun isQrSeller() = sellerRepository.getSellerFlow() == "qr"

    fun savePosResponse(posResponse: PosResponse) {
        posRepository.setAvailablePos(posResponse)
    }

    fun savePos(savedPos: SavedPos) {
        posRepository.setNewSelectedPos(savedPos)
    }
}
