/*
 * Data-access layer that performs the add-to-cart request by delegating to AddToCartService and
 * returning its RestClientResult.
 */
package com.quanerex.android.cart.manager.a2c.domain

import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartDTO
import com.quanerex.android.restclient.model.RestClientResult

internal class ATCRepository(private val service: AddToCartService) {

    suspend fun performRequest(): RestClientResult<AddToCartDTO> = service.getAddToCart()
}
