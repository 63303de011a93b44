/*
 * Fetches the cart and turns the rest client's three result kinds into a Kotlin Result. Success
 * passes the DTO list through, an error code becomes an ErrorDomain that may trigger one repeat
 * request, and an exception becomes a generic internal app error.
 */
package com.quanerex.android.cart.manager.getcart.repository

import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.app_monitoring.core.b
import com.quanerex.android.cart.manager.a2c.data.repository.mapToErrorDomain
import com.quanerex.android.cart.manager.a2c.data.repository.shouldRetry
import com.quanerex.android.cart.manager.a2c.domain.common.ErrorDomain
import com.quanerex.android.cart.manager.getcart.dto.CartDTO
import com.quanerex.android.cart.manager.getcart.source.GetCartRemoteDataSource
import com.quanerex.android.cart.manager.getcart.source.GetCartRemoteDataSourceImpl
import com.quanerex.android.restclient.model.RestClientResult

class GetCartRepository(private val remoteDataSource: GetCartRemoteDataSource = GetCartRemoteDataSourceImpl()) {

    suspend fun getCart(isRetriable: Boolean = true): Result<List<CartDTO>> {
        when (val restClientResult = remoteDataSource.getCart()) {
            is RestClientResult.Success -> return Result.success(restClientResult.data)
            is RestClientResult.Error -> {
                val errorDomain = restClientResult.code.mapToErrorDomain()
                if (isRetriable && errorDomain.shouldRetry()) {
                    // Passing false caps retries at one: if the second request also fails with a
                    // retriable code, that failure is returned as is.
                    return getCart(isRetriable = false)
                }
                return Result.failure(errorDomain)
            }
            is RestClientResult.Exception -> {
                m6.e(b.e, restClientResult.exception)
                // The exception itself is not carried in the result, so callers see only
                // InternalAppError.
                return Result.failure(ErrorDomain.InternalAppError())
            }
        }
    }
}
