/*
 * Requests the first page of stores, with offset 0 and a limit of 20, sends PosShiftApi's no-cache
 * headers, and passes the ApiResult to the callback.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

suspend fun OptinStoreModel.runGetStores(result: (ApiResult<StoreDTOResponse?>) -> Unit){
    result(
        (posUseCase.getStoresUseCase.repository as PointOfSaleRepositoryImpl).getStores(
            0,
            20,
            PosShiftApi.noCacheHeaders
        )
    )
}
