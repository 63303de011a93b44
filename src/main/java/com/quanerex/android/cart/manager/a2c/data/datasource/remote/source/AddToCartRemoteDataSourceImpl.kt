/*
 * Sends a quantity update for a cart item through AddToCartApi, on a client built for a fixed base
 * URL with a Gson converter factory. The current user, site and access token are read from
 * AuthenticationFacade on each call.
 */
package com.quanerex.android.cart.manager.a2c.data.datasource.remote.source

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cart.manager.a2c.data.datasource.remote.api.AddToCartApi
import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartResponseDTO
import com.quanerex.android.restclient.e
import com.quanerex.android.restclient.model.RestClientResult

import java.util.HashMap

import retrofit2.converter.gson.GsonConverterFactory

class AddToCartRemoteDataSourceImpl : AddToCartRemoteDataSource {

    /**
     * A new client is built on every call and none is kept between requests.
     */
    private fun getRemoteSourceBuilder(): AddToCartApi {
        val builder = e.a("https://frontend.example/")
        builder.d(GsonConverterFactory.create())
        return builder.m(AddToCartApi::class.java)
    }

    override suspend fun updateQuantity(
        itemId: String,
        queryParams: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
        body: HashMap<String, Any?>
    ): RestClientResult<AddToCartResponseDTO> {
        val client = getRemoteSourceBuilder()
        // Missing auth values become empty strings, so the request is still sent instead of
        // failing here.
        val userId = AuthenticationFacade.getUserId() ?: ""
        val siteId = AuthenticationFacade.getSiteId() ?: ""
        val accessToken = AuthenticationFacade.getAccessToken() ?: ""

        // userId fills two consecutive parameters of updateQuantity.
        return client.updateQuantity(
            itemId,
            userId,
            userId,
            siteId,
            accessToken,
            queryParams,
            headers,
            body
        )
    }
}
