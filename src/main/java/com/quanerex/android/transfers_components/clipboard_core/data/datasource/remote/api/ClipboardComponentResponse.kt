/*
 * Fetches one clipboard component through ClipboardApi and turns the HTTP response into a Result,
 * so callers get no exception and no null body. A successful response passes three checks in
 * order: the body is present, its status is SUCCESS, and it has a model. The first check that
 * fails becomes an HttpCodeException carrying the response's code. An unsuccessful response
 * carries its error body text instead, and any exception raised while calling or reading is
 * returned as a failure too.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api

import com.quanerex.android.transfers_components.clipboard_core.data.models.ComponentModelData
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.commons.network.HttpCodeException

class ClipboardComponentResponse(private val clipboardApi: ClipboardApi) {

    suspend fun getClipboardComponent(
        clipboard: String,
        type: String
    ): Result<ComponentModelData> = try {
        clipboardApi.getClipboardComponent(clipboard, type).let {
            when (it.isSuccessful) {
                true -> {
                    val body = it.body()
                    // Read with a safe call so it can be taken before the null check below; it is
                    // only used after body is known to be non-null.
                    val model = it.body()?.model
                    when {
                        body == null -> Result.failure(HttpCodeException(it.code(), ERROR_MESSAGE_BODY))
                        body.getStatus() != ApiResponse.Status.SUCCESS -> Result.failure(
                            HttpCodeException(
                                it.code(),
                                ERROR_MESSAGE_STATE
                            )
                        )
                        model == null -> Result.failure(
                            HttpCodeException(
                                it.code(),
                                ERROR_MESSAGE_MODEL
                            )
                        )
                        else -> Result.success(model)
                    }
                }
                else -> it.errorBody().let { error ->
                    Result.failure(HttpCodeException(it.code(), error?.string() ?: it.message()))
                }
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    private companion object {
        const val ERROR_MESSAGE_BODY = "Body response can not be null"
        const val ERROR_MESSAGE_MODEL = "Model response can not be null"
        const val ERROR_MESSAGE_STATE = "Invalid state in response"
    }
}
