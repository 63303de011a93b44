/*
 * Sends a cart quantity update through a REST client built on each call and turns its three
 * possible outcomes into a Kotlin Result. A success maps the payload to a domain response. An HTTP
 * error becomes a domain error and may be retried once. An exception becomes a generic internal
 * error.
 */
package com.quanerex.android.cart.manager.a2c.data.repository

import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cart.manager.a2c.data.datasource.remote.api.AddToCartApi
import com.quanerex.android.cart.manager.a2c.data.datasource.remote.source.DefaultRemoteDataSource
import com.quanerex.android.cart.manager.a2c.data.datasource.remote.source.RemoteDataSource
import com.quanerex.android.cart.manager.a2c.domain.common.ErrorDomain
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartResponse
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.converter.gson.GsonConverterFactory

class AddToCartRepository(private val remoteDataSource: RemoteDataSource = DefaultRemoteDataSource()) {

    suspend fun updateQuantity(
        cartId: String,
        headers: HashMap<String, String>,
        queries: HashMap<String, String>,
        bodyParams: HashMap<String, Any>,
        retry: Boolean
    ): Result<AddToCartResponse> {
        // Credentials are read from the shared authentication object on every call, so a retry
        // also picks up any values changed in the meantime.
        val authentication = AuthenticationInstance
        val userId = authentication.userId ?: ""
        val siteId = authentication.siteId ?: ""
        val accessToken = authentication.accessToken ?: ""
        // A new client and API proxy are built for every call, including the retry, and Gson
        // converts the bodies.
        val api = RestClient.newBuilder("https://frontend.shop.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .create(AddToCartApi::class.java)

        return when (val result = api.updateQuantity(cartId, userId, userId, siteId, accessToken, headers, queries, bodyParams)) {
            is RestClientResult.Success -> Result.success(result.data.mapToModel())
            is RestClientResult.Error -> {
                val errorDomainResult = ErrorDomainMapper.toErrorDomain(result.code)
                // Only generic service errors and timeouts are retried, and the nested call passes
                // retry = false, so one request makes at most two attempts. For example, a timeout
                // with retry = true triggers a second attempt, and a failure there is returned
                // unchanged.
                if((errorDomainResult is ErrorDomain.GenericServiceError ||
                        errorDomainResult is ErrorDomain.TimeoutError) && retry) {
                    updateQuantity(cartId, headers, queries, bodyParams, false)
                } else {
                    Result.failure(errorDomainResult)
                }
            }
            is RestClientResult.Exception -> {
                M4.c(AppMonitoring.errorTracking, result.exception)
                // Exceptions are never retried, and the caller gets only InternalAppError, not the
                // original exception.
                Result.failure(ErrorDomain.InternalAppError())
            }
        }
    }
}
