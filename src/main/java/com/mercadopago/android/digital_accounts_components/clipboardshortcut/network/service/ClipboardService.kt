/*
 * Wraps ClipboardApi calls so each returns a ClipboardResult instead of throwing. Both methods
 * call the endpoint, then check the HTTP status and the part of the body they need. They map the
 * result to Success with a domain value, or to SERVER_ERROR with the HTTP code. Any Exception,
 * whether from the network or from building the result, becomes CONNECTION_ERROR with code 404.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutResult
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ClipboardResult
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ErrorType

class ClipboardService(val clipboardApi: ClipboardApi) {

    suspend fun getClipboardData(
        clipboard: String,
        flowId: String,
        journeyId: String,
        type: String
    ): ClipboardResult {
        return try {
            val response = clipboardApi.getClipboardData(
                journeyId = journeyId,
                clipboard = clipboard,
                flowId = flowId,
                type = type
            )
            val responseBody = response.body()
            val data = responseBody?.model

            if (response.isSuccessful && (data != null)) {
                // Success needs only a non-null model; its data list is then forced with !!, so a
                // null list throws and lands in the catch below as CONNECTION_ERROR. The list of
                // maps is flattened into one map where a later duplicate key wins, for example
                // [{a=1},{a=2,b=3}] gives {a=2,b=3}.
                ClipboardResult.Success(
                    ShortcutResult(
                        data.completion,
                        data.data!!.flatMap { it.entries }
                            .associate { it.toPair() }
                    )
                )
            } else {
                ClipboardResult.Error(
                    ErrorType.SERVER_ERROR,
                    throwable = IllegalStateException("Data model cannot be null"),
                    responseCode = response.code()
                )
            }
        } catch (e: Exception) {
            ClipboardResult.Error(ErrorType.CONNECTION_ERROR, e, 404)
        }
    }

    suspend fun getClipboardModal(
        clipboard: String,
        flowId: String,
        journeyId: String,
        token: String?,
        lastFourDigits: String?
    ): ClipboardResult {
        return try {
            val response =
                clipboardApi.getClipboardModal(
                    journeyId = journeyId,
                    clipboard = clipboard,
                    flowId = flowId,
                    token = token,
                    lastFourDigits = lastFourDigits
                )
            val responseBody = response.body()

            // Only the redirect link is returned, as the Success payload; a missing link counts as
            // a server error even on a 2xx response.
            if (response.isSuccessful && (responseBody != null) && (responseBody.redirectLink != null)) {
                ClipboardResult.Success(
                    responseBody.redirectLink
                )
            } else {
                ClipboardResult.Error(
                    ErrorType.SERVER_ERROR,
                    throwable = IllegalStateException("Redirect link can not be null"),
                    responseCode = response.code()
                )
            }
        } catch (e: Exception) {
            ClipboardResult.Error(ErrorType.CONNECTION_ERROR, e, 404)
        }
    }
}
