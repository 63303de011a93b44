/*
 * Captures paging values and request headers, then on invoke passes them unchanged to the
 * service's store POS list call and returns its raw Response.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import retrofit2.Response

internal class PointOfSaleRepositoryImplGetStores(
    private val repository: PointOfSaleRepositoryImpl,
    private val offset: Int,
    private val limit: Int,
    private val headers: Map<String, String>
) : suspend () -> Response<PosResponse> {

    override suspend fun invoke(): Response<PosResponse> =
        repository.pointOfSaleService.getStorePosList(offset, limit, headers)
}
