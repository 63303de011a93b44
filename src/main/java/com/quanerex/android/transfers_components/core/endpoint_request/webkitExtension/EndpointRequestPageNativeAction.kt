package com.quanerex.android.transfers_components.core.endpoint_request.webkitExtension

import android.webkit.CookieManager
import com.quanerex.android.transfers_components.core.endpoint_request.domain.EndpointRequestUseCase
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the WebView's [CookieManager] cookies for the URL of the given [args].
 */
internal fun cookieFor(args: EndpointRequestPageNativeAction.RequestArgs): String? {
    return CookieManager.getInstance().getCookie(args.url())
}

/**
 * Executes the request use case and transforms the result into a map payload
 * suitable for the page's success/error callbacks.
 *
 * Handles Map→JSON and List→JSON serialization, runs the use case, then
 * deserializes the response body back into JS-compatible structures.
 */
internal suspend fun executeRequest(
    useCase: EndpointRequestUseCase,
    args: EndpointRequestPageNativeAction.RequestArgs,
    headers: Map<String, String>,
    body: Any?
): Result<Map<String, Any?>> =
    try {
        val bodyString = when (body) {
            is Map<*, *> -> JSONObject(body).toString()
            is List<*> -> JSONArray(body).toString()
            is String -> body
            else -> null
        }

        val rawJsonResult = useCase.dataSource.request(
            url = args.url() ?: "",
            method = args.method() ?: "",
            body = bodyString,
            additionalHeaders = headers
        )

        if (rawJsonResult.isFailure) {
            Result.failure(rawJsonResult.exceptionOrNull() ?: IllegalStateException())
        } else {
            val rawJson = rawJsonResult.getOrThrow()
            val parsedBody = if (rawJson.isNotEmpty()) {
                try {
                    EndpointRequestUseCase.mapFromJson(JSONObject(rawJson))
                } catch (_: Exception) {
                    try {
                        EndpointRequestUseCase.listFromJson(JSONArray(rawJson))
                    } catch (_: Exception) {
                        rawJson
                    }
                }
            } else {
                null
            }

            val responseMap = if (parsedBody != null) {
                mapOf("body" to parsedBody)
            } else {
                emptyMap<String, Any?>()
            }

            Result.success(responseMap)
        }
    } catch (error: Exception) {
        Result.failure(error)
    }
