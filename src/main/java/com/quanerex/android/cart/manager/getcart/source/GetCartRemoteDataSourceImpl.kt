package com.quanerex.android.cart.manager.getcart.source

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cart.manager.getcart.api.GetCartApi
import com.quanerex.android.cart.manager.getcart.dto.CartDTO
import com.quanerex.android.restclient.e
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetch the cart using the retrofit service.
 *
 * In case of success, returns the data.
 *
 * In case of error, returns a failure that contains the original error code (http status or cause -Exception-) in case it happens.
 */
internal class GetCartRemoteDataSourceImpl : GetCartRemoteDataSource {

    /**
     * A new client and service are built on every call; nothing is reused between requests.
     */
    private fun getRemoteSource(): GetCartApi {
        val builder = e.a("https://cart-api.example/")
        builder.d(GsonConverterFactory.create())
        return builder.m(GetCartApi::class.java)
    }

    override suspend fun getCart(): RestClientResult<List<CartDTO>> {
        // Missing credentials do not stop the request; each null value is replaced before the call
        // is made.
        return getRemoteSource().getCart(
            userId = AuthenticationFacade.getUserId() ?: "",
            siteId = AuthenticationFacade.getSiteId() ?: "",
            accessToken = AuthenticationFacade.getAccessToken() ?: ""
        )
    }
}
