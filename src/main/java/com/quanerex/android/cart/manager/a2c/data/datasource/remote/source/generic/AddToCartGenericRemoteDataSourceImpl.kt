/*
 * Forwards GET, POST, PUT and DELETE calls to AddToCartGenericApi using the caller's base URL,
 * query params and headers. The response map comes back wrapped in RestClientResult. Each call
 * builds its own client for the given base URL with a Gson converter factory, so different
 * requests can reach different hosts. Nothing is stored between calls.
 */
package com.quanerex.android.cart.manager.a2c.data.datasource.remote.source.generic

import com.quanerex.android.cart.manager.a2c.data.datasource.remote.api.AddToCartGenericApi
import com.quanerex.android.restclient.e
import com.quanerex.android.restclient.model.RestClientResult

import java.util.HashMap

import retrofit2.converter.gson.GsonConverterFactory

class AddToCartGenericRemoteDataSourceImpl : AddToCartGenericRemoteDataSource {

    /**
     * The base URL changes per request, so the client is built and thrown away on each call
     * instead of being cached.
     */
    private fun getRemoteSourceBuilder(baseUrl: String): AddToCartGenericApi {
        val builder = e.a(baseUrl)
        builder.d(GsonConverterFactory.create())
        return builder.m(AddToCartGenericApi::class.java)
    }

    override suspend fun getRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>
    ): RestClientResult<HashMap<String, Any?>> {
        // GET sends only params and headers, with no body.
        return getRemoteSourceBuilder(baseUrl = baseUrl).getRequest(
            params = params,
            headers = headers,
        )
    }

    /**
     * POST and PUT also pass the caller's body map along unchanged.
     */
    override suspend fun postRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
        body: HashMap<String, Any?>
    ): RestClientResult<HashMap<String, Any?>> {
        return getRemoteSourceBuilder(baseUrl = baseUrl).postRequest(
            params = params,
            headers = headers,
            body = body
        )
    }

    override suspend fun putRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
        body: HashMap<String, Any?>
    ): RestClientResult<HashMap<String, Any?>> {
        return getRemoteSourceBuilder(baseUrl = baseUrl).putRequest(
            params = params,
            headers = headers,
            body = body
        )
    }

    /**
     * DELETE, like GET, carries no body.
     */
    override suspend fun deleteRequest(
        baseUrl: String,
        params: HashMap<String, Any?>,
        headers: HashMap<String, Any?>
    ): RestClientResult<HashMap<String, Any?>> {
        return getRemoteSourceBuilder(baseUrl = baseUrl).deleteRequest(
            params = params,
            headers = headers
        )
    }
}
