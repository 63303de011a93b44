/*
 * Serves a store and point-of-sale selection flow by delegating to injected repositories and a
 * store-fetching use case. The settings repository holds the cached available POS data and the
 * selected POS. The seller flow string separates point sellers from QR sellers. Store lists are
 * fetched asynchronously in pages and returned through a callback.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.model

import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromServerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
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

    /**
     * Every POS accessor casts the settings repository to PosRepositoryImpl, so any other
     * SettingsRepo implementation makes these calls throw ClassCastException.
     */
    fun getPosResponse() = (posRepository as PosRepositoryImpl).getAvailablePos()

    fun getSavedPos() = (posRepository as PosRepositoryImpl).getNewSelectedPos()

    fun getStoresFromServer(
        offset: Int,
        scope: CoroutineScope,
        result: (ApiResult<*>) -> Unit
    ) {
        // Runs in the caller's scope, so cancelling that scope drops the callback; each request
        // asks for 20 stores from offset, with no-cache headers.
        scope.launch {
            result(
                getStoreFromServerUseCase.getStoreFromServer(
                    offset,
                    20,
                    PosShiftApi.noCacheHeaders
                )
            )
        }
    }

    /**
     * Exact, case-sensitive match; a flow that is neither value makes both checks false.
     */
    fun isPointSeller() = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow() == "point"

    fun isQrSeller() = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow() == "qr"

    fun savePosResponse(posResponse: PosResponse?) {
        (posRepository as PosRepositoryImpl).setAvailablePos(posResponse)
    }

    fun savePos(savedPos: SavedPos) {
        (posRepository as PosRepositoryImpl).setNewSelectedPos(savedPos)
    }

    /**
     * Same write as savePos, but accepts null.
     */
    fun clearPos(savedPos: SavedPos?) {
        (posRepository as PosRepositoryImpl).setNewSelectedPos(savedPos)
    }
}
