package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.ManagementSettings
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * The store and POS calls of the point flow. Each request body lives in its own call class
 * (CreateDefaultStorePosCall, GetStoresCall, OpenPosCall, TogglePosCashManagementCall), which
 * reads [posShiftApi] from here; every call goes through networkHelper.apiCall.
 */
internal class DefaultStoreRepository(
    val posShiftApi: PosShiftApi,
    private val networkHelper: NetworkHelper,
) : UserRepository {

    /**
     * Creates the default store with its POS. A failure gives an ApiResult.Error with the API
     * error, so callers can fall back with getOrDefault.
     */
    suspend fun createStore(store: StoreDTO): ApiResult<PosResponse?> =
        networkHelper.apiCall { CreateDefaultStorePosCall(this, store)() }

    suspend fun getStores(offset: Int, limit: Int, headers: Map<String, String>): ApiResult<PosResponse?> =
        networkHelper.apiCall { GetStoresCall(this, offset, limit, headers)() }

    /**
     * Opens the POS working day; a null amount starts it without an opening amount.
     */
    suspend fun updateOpeningAmount(storeId: Long, posId: Long, openingAmount: OpeningAmount?): ApiResult<PosShift?> =
        networkHelper.apiCall { OpenPosCall(openingAmount, this, storeId, posId)() }

    suspend fun togglePosCashManagement(storeId: Long, enabled: ManagementSettings): ApiResult<Void?> =
        networkHelper.apiCall { TogglePosCashManagementCall(this, storeId, enabled)() }
}
