/*
 * For clients that are not Mercado Pago, builds a registration deep link carrying the intercepted
 * request's encoded path and UTF-8 body as query parameters. Mercado Pago clients get null, and
 * LoginIntentProvider then attaches no extra. The scheme always comes from the Mercado Libre app
 * id, whatever the client id is. The body is copied through an okio Buffer, and any failure there
 * leaves the body parameter empty rather than aborting the link.
 */
package com.quanerex.android.authentication.logout.domain.provider

import android.net.Uri
import com.quanerex.android.authentication.logout.domain.extension.addSchemeByClientId
import com.quanerex.android.authentication.logout.domain.extension.isMercadoPagoAppId
import com.quanerex.android.authentication.shared.domain.model.Platform
import com.quanerex.android.authentication.tracking.trackException
import okhttp3.Request
import okio.Buffer

internal class RegistrationDeeplinkProvider(
    private val clientId: String,
    private val request: Request
) {

    internal fun provide(): Uri? {
        return if (clientId.isMercadoPagoAppId().not()) {
            val requestPath = request.url.encodedPath
            val requestBody = encodeBody()

            Uri.parse(
                REGISTRATION_DEEPLINK_SUFFIX.addSchemeByClientId(
                    Platform.MERCADO_LIBRE.appId
                )
            ).buildUpon()
                .appendQueryParameter(QUERY_PARAM_REGISTRATION_REQUEST_PATH, requestPath)
                .appendQueryParameter(QUERY_PARAM_REGISTRATION_REQUEST_BODY, requestBody)
                .build()
        } else {
            null
        }
    }

    private fun encodeBody(): String {
        var result = EMPTY_STRING
        try {
            // A body whose contentLength is 0, or -1 for unknown, is skipped and sent as an empty
            // string.
            request.body?.takeIf { it.contentLength() > 0 }?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                result = buffer.readUtf8()
            }
        } catch (exception: Exception) {
            // Errors are tracked and swallowed, so provide() still returns a link, with an empty
            // request_body.
            ERROR_GENERIC_REGISTRATION.trackException(exception)
        }
        return result
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val REGISTRATION_DEEPLINK_SUFFIX = "://registration/"
        private const val QUERY_PARAM_REGISTRATION_REQUEST_PATH = "request_path"
        private const val QUERY_PARAM_REGISTRATION_REQUEST_BODY = "request_body"

        private const val ERROR_GENERIC_REGISTRATION = "Registration: error encoding body request"
    }
}
