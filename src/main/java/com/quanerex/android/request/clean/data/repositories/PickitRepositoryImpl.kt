/*
 * Fetches pickit delivery data and confirms a shipping option through PickitService, turning each
 * Retrofit Response into an Outcome. Both public methods build the
 * cards/wrapper/{productName}/{siteId}/request/delivery URL from the ProductSpec and pass the call
 * to makeRequest. makeRequest runs the call on ioDispatcher and maps success, HTTP errors and
 * thrown exceptions to Outcome values.
 */
package com.quanerex.android.request.clean.data.repositories

import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.data.remote.PickitService
import com.quanerex.android.request.clean.domain.entities.pickit.ConfirmShippingOption
import com.quanerex.android.request.clean.domain.entities.pickit.ShippingOption
import com.quanerex.android.request.clean.domain.repositories.RequestLocalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * ioDispatcher defaults to Dispatchers.IO; a caller can pass another dispatcher to control where
 * makeRequest runs.
 */
class PickitRepositoryImpl(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ApiClient<PickitService>(PickitService::class.java, null), RequestLocalRepository {

    override suspend fun getPickitResponse(
        queryParams: Map<String, String>?,
        productSpec: ProductSpec
    ): Outcome<*> {
        // Copies the caller's map, so later changes to it do not reach the request; null gives an
        // empty map and no query string.
        val parameters = queryParams?.toMutableMap() ?: mutableMapOf()
        return makeRequest {
            api.getPickitResponse(
                productSpec.productName,
                productSpec.siteId,
                FEATURE,
                DELIVERY_PATH,
                parameters
            )
        }
    }

    override suspend fun confirmShippingOption(
        addressId: String,
        shippingOption: ShippingOption,
        productSpec: ProductSpec
    ): Outcome<*> {
        // Confirmation sends no query parameters; addressId and shippingOption travel only in the
        // request body.
        val parameters = mutableMapOf<String, String>()
        return makeRequest {
            api.confirmShippingOption(
                productSpec.productName,
                productSpec.siteId,
                FEATURE,
                DELIVERY_PATH,
                parameters,
                ConfirmShippingOption(addressId, shippingOption)
            )
        }
    }

    private suspend fun <T> makeRequest(
        request: suspend () -> Response<T>
    ): Outcome<T> = withContext(ioDispatcher) {
        try {
            val response = request()
            // A 2xx reply with no body counts as a failure, so Success never carries null; a 404
            // reply, for example, becomes Failure.Http wrapping an HttpException.
            if (response.isSuccessful && response.body() != null) {
                Outcome.Success(response.body()!!)
            } else {
                Outcome.Failure(Failure.Http(HttpException(response)))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call, such as network errors, are converted by Failure's
            // from and returned rather than rethrown.
            with(Failure) {
                from(e)
            }.let {
                Outcome.Failure(it)
            }
        }
    }

    companion object {
        const val DELIVERY_PATH = "delivery"
        const val FEATURE = "request"
    }
}
