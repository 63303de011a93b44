/*
 * Changes titularity by building a ChangeTitularityRequest for this repository and invoking it
 * inside the network helper's apiCall wrapper.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal class TitularityRepositoryImpl(
    val userService: PoiOwnerService,
    private val networkHelper: NetworkHelper,
): DiscountRepository {

    suspend fun changeTitularity(productId: String, poiOwner: PoiOwner) = networkHelper.apiCall {
        // The qualified this names the repository explicitly, and the trailing parentheses call
        // the request's invoke operator as soon as the request is built.
        ChangeTitularityRequest(this@TitularityRepositoryImpl, productId, poiOwner)()
    }
}
