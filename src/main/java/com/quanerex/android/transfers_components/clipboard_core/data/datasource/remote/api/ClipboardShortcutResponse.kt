/*
 * Asks ClipboardApi for a journey's shortcut and returns its redirect link as a Result<String>. A
 * successful reply is checked for a body, then a SUCCESS status, then a link, in that order, so a
 * missing body is reported before anything else. Each failed check and each non-2xx reply becomes
 * an HttpCodeException with the HTTP code, and thrown exceptions become failures unchanged.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api

import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.commons.network.HttpCodeException

class ClipboardShortcutResponse(private val clipboardApi: ClipboardApi) {

    suspend fun getClipboardShortcut(journeyId: String): Result<String> = try {
        clipboardApi.getClipboardShortcut(journeyId).let {
            when (it.isSuccessful) {
                true -> it.body().let { body ->
                    val redirectLink = body?.redirectLink
                    when {
                        body == null -> Result.failure(HttpCodeException(it.code(), ERROR_MESSAGE_BODY))
                        body.getStatus() != ApiResponse.Status.SUCCESS -> Result.failure(
                            HttpCodeException(
                                it.code(),
                                ERROR_MESSAGE_STATE
                            )
                        )
                        redirectLink == null -> Result.failure(
                            HttpCodeException(
                                it.code(),
                                ERROR_MESSAGE_REDIRECT
                            )
                        )
                        else -> Result.success(redirectLink)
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
        const val ERROR_MESSAGE_REDIRECT = "Redirect link can not be null"
        const val ERROR_MESSAGE_STATE = "Invalid state in response"
    }
}
