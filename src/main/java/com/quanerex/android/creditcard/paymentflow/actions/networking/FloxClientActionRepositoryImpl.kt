/*
 * Turns a JSON GET through FloxClientActionApi into a Kotlin Result. The call runs on the IO
 * dispatcher. Each of the three RestClientResult outcomes is folded into either a success value or
 * a thrown-style failure.
 */
package com.quanerex.android.creditcard.paymentflow.actions.networking

import com.google.gson.JsonElement
import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

class FloxClientActionRepositoryImpl(
    private val api: FloxClientActionApi
) {

    suspend fun get(
        path: String?,
        headers: MutableMap<String, String>,
        query: MutableMap<String, String>
    ): Result<JsonElement> = withContext(Dispatchers.IO) {
        // The when covers all three RestClientResult cases, so each response maps to exactly one
        // Result.
        api.fetchJson(headers, path, query).let {
            when (it) {
                is RestClientResult.Success -> {
                    // The parsed JSON is passed through unchanged.
                    Result.success(it.data)
                }
                is RestClientResult.Error -> Result.failure(
                    HttpException(
                        Response.error<JsonElement>(
                            it.code,
                            (it.message ?: "Response from server failed")
                                .toResponseBody("application/json".toMediaType())
                        )
                    )
                )
                is RestClientResult.Exception -> {
                    // A transport or parsing exception is returned as the failure without being
                    // wrapped.
                    Result.failure(it.exception)
                }
            }
        }
    }
}
