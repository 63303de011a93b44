/*
 * Exposes shortcuts as a cold Flow: collecting it calls the data source once, checks the Retrofit
 * response, unwraps its body and maps it through ShortcutMapper. The catch sits upstream of
 * getBody, so it rewraps only exceptions from the data source call; getBody throws the same
 * ShortcutBackendErrorException type itself for unsuccessful codes or null bodies.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ShortcutMapper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.gadgets.utils.ShortcutBackendErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Each getShortcuts call builds a new flow, and every collection of that flow queries the data
 * source again.
 */
class ShortcutRepositoryImpl(
    private val shortcutDataSource: ShortcutsDataSource,
    private val shortcutMapper: ShortcutMapper
) : ShortcutRepository {

    /**
     * The data source is called when the flow is collected; the flow emits that single response.
     */
    override fun getShortcuts() =
        getBody(
            flow { emit(shortcutDataSource.getShortcuts()) }
                .catch { error ->
                    throw ShortcutBackendErrorException(error.message ?: "Error fetching shortcuts")
                }
        ).map { shortcutMapper.map(it) }

    // Unwraps the response body, failing on unsuccessful responses or a missing body
    private fun getBody(
        responseFlow: Flow<Response<ShortcutGroupResponse>>
    ): Flow<ShortcutGroupResponse> = responseFlow.map { response ->
        if (!response.isSuccessful) {
            // For a 404 whose error body is "x", the message ends "Code: 404, Message: ..., Body:
            // x"; reading string() consumes the error body.
            throw ShortcutBackendErrorException(
                "Shortcuts response is not successful. Code: " +
                    "${response.code()}, Message: ${response.message()}, Body: " +
                    "${response.errorBody()?.string() ?: "No error body"}"
            )
        }
        // A successful response can still carry no body, for example a 204, and that case ends in
        // this throw.
        response.body()
            ?: throw ShortcutBackendErrorException("Shortcuts response body is null")
    }
}
