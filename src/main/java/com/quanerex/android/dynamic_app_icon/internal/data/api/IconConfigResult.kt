/*
 * Sealed outcome of an icon-config fetch: a parsed response, nothing, a client or server status
 * code, or a throwable.
 */
package com.quanerex.android.dynamic_app_icon.internal.data.api

internal sealed class IconConfigResult {
    data class Success(val response: IconConfigResponse) : IconConfigResult()
    data object Empty : IconConfigResult()
    data class ClientError(val code: Int) : IconConfigResult()
    data class ServerError(val code: Int) : IconConfigResult()
    data class NetworkFailure(val throwable: Throwable) : IconConfigResult()
}
