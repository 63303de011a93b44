/*
 * Collects logout fields through chained setters and turns them into a LogoutRequestBody when
 * build() is called. build() checks the access token first, then buildRequestData requires type
 * and mode and picks the context by type. An intercepted logout takes its location from the
 * request URL, and any other type takes its origin. A missing required field throws a trackable
 * exception, so no partial body is ever returned.
 */
package com.quanerex.android.authentication.logout.domain.model

import com.quanerex.android.authentication.logout.domain.extension.getUrlWithoutParams
import com.quanerex.android.authentication.tracking.trackableException
import okhttp3.Request

@Suppress("TooManyFunctions")
internal class LogoutRequestBuilder {

    private var accessToken: String? = null
    private var ftId: String? = null
    private var deviceId: String? = null
    private var mode: LogoutMode? = null
    private var request: Request? = null
    private var origin: String? = null
    private var type: LogoutType? = null

    private fun buildDevice(): Device? {
        // The device is null only when both IDs are null or empty; if either has a value, both are
        // passed unchanged, so an empty string can still reach Device.
        return if (ftId.isNullOrEmpty() && deviceId.isNullOrEmpty()) {
            null
        } else {
            Device(ftId, deviceId)
        }
    }

    private fun buildRequestData(): LogoutRequestData {
        // Type is checked before mode, so when both are unset the type error is the one thrown.
        val providedType = type ?: throw TYPE_REQUIRED_ERROR.trackableException()
        val providedMode = mode ?: throw MODE_REQUIRED_ERROR.trackableException()

        // Only INTERCEPTED reads the request and every other type reads the origin; the field not
        // read here is ignored even if it was set.
        if (providedType == LogoutType.INTERCEPTED) {
            val providedRequest = request ?: throw REQUEST_REQUIRED_ERROR.trackableException()
            return LogoutRequestData(
                type = providedType.description,
                mode = providedMode.description,
                context = buildRequestDataContext(providedRequest)
            )
        } else {
            val providedOrigin = origin ?: throw ORIGIN_REQUIRED_ERROR.trackableException()
            return LogoutRequestData(
                type = providedType.description,
                mode = providedMode.description,
                context = LogoutRequestDataContext(origin = providedOrigin)
            )
        }
    }

    /**
     * Only the request URL without its query parameters is kept, so library and origin stay null.
     */
    private fun buildRequestDataContext(safeRequest: Request): LogoutRequestDataContext? {
        return LogoutRequestDataContext(
            location = safeRequest.getUrlWithoutParams()
        )
    }

    @Suppress("TooGenericExceptionCaught", "InstanceOfCheckForException")
    internal fun build(): LogoutRequestBody {
        // An empty token counts as unset; because the token is checked before type and mode, a
        // missing token is reported ahead of them.
        val nonNullOrEmptyAccessToken = accessToken?.takeIf { it.isNotEmpty() }
        if (nonNullOrEmptyAccessToken != null) {
            return LogoutRequestBody(
                accessToken = nonNullOrEmptyAccessToken,
                data = buildRequestData(),
                device = buildDevice()
            )
        } else {
            throw ACCESS_TOKEN_REQUIRED_ERROR.trackableException()
        }
    }

    fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }

    fun setFtId(ftId: String) = apply { this.ftId = ftId }

    fun setDeviceId(deviceId: String) = apply { this.deviceId = deviceId }

    fun setMode(mode: LogoutMode) = apply { this.mode = mode }

    fun setRequest(request: Request) = apply { this.request = request }

    fun setOrigin(origin: String) = apply { this.origin = origin }

    fun setType(type: LogoutType) = apply { this.type = type }

    companion object {
        private const val ACCESS_TOKEN_REQUIRED_ERROR =
            "LogoutRequestBuilder: Access Token could not be null or empty."
        private const val TYPE_REQUIRED_ERROR =
            "LogoutRequestBuilder: Type could not be null."
        private const val MODE_REQUIRED_ERROR =
            "LogoutRequestBuilder: Mode could not be null."
        private const val ORIGIN_REQUIRED_ERROR =
            "LogoutRequestBuilder: Origin could not be null."
        private const val REQUEST_REQUIRED_ERROR =
            "LogoutRequestBuilder: Request could not be null."
    }
}
