/*
 * Fetches a clipboard view through ClipboardApi, passing the response and view types through
 * unchanged, and maps the HTTP outcome to a Result<ClipboardData>. It checks the body, then the
 * SUCCESS status, then the model, and each failure keeps the HTTP code. For example, a 200 whose
 * status is not SUCCESS becomes HttpCodeException(200, ERROR_MESSAGE_STATE).
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api

import com.quanerex.android.transfers_components.clipboard_core.data.models.ClipboardData
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.commons.network.HttpCodeException

class ClipboardResponse(private val clipboardApi: ClipboardApi) {

    suspend fun getClipboardView(
        clipboard: String,
        responseType: String,
        viewType: String
    ): Result<ClipboardData> = try {
        clipboardApi.getClipboardView(clipboard, responseType, viewType).let {
            when (it.isSuccessful) {
                true -> it.body().let { body ->
                    when {
                        body == null -> Result.failure(HttpCodeException(it.code(), ERROR_MESSAGE_BODY))
                        body.getStatus() != ApiResponse.Status.SUCCESS -> Result.failure(
                            HttpCodeException(
                                it.code(),
                                ERROR_MESSAGE_STATE
                            )
                        )
                        else -> body.model.let { model ->
                            when (model) {
                                null -> Result.failure(
                                    HttpCodeException(
                                        it.code(),
                                        ERROR_MESSAGE_MODEL
                                    )
                                )
                                else -> Result.success(model)
                            }
                        }
                    }
                }
                else -> it.errorBody().let { error ->
                    Result.failure(HttpCodeException(it.code(), error?.string() ?: it.message()))
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by the call or while reading the response are returned as they are,
        // not wrapped in HttpCodeException.
        Result.failure(e)
    }

    private companion object {
        const val ERROR_MESSAGE_BODY = "Body response can not be null"
        const val ERROR_MESSAGE_MODEL = "Model response can not be null"
        const val ERROR_MESSAGE_STATE = "Invalid state in response"
    }
}
