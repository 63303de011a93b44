/*
 * Fetches one page of store POS entries, passing offset, limit and the caller's headers unchanged
 * to the POS shift API and returning its raw response.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import retrofit2.Response

internal class GetStoresCall(
    private val repository: DefaultStoreRepository,
    private val offset: Int,
    private val limit: Int,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke(): Response<PosResponse> =
        repository.posShiftApi.getStorePosList(offset = offset, limit = limit, headers = headers)
}
