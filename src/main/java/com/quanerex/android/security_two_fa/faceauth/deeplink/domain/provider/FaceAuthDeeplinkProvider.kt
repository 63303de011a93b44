/*
 * Builds an internal webview deeplink for face-auth validation. The caller's deeplink becomes the
 * page URL, with two additions: callback_mobile, a link back to the in-app validation route, and
 * callback_login_planner, the callback taken from the incoming intent. buildFaceAuthDeeplink
 * checks both inputs, builds the validation URI, extends the caller's deeplink, and then hands the
 * result to buildWebviewUri as its url parameter. A bad deeplink or a missing callback raises
 * IllegalArgumentException.
 */
package com.quanerex.android.security_two_fa.faceauth.deeplink.domain.provider

import android.net.Uri
import androidx.core.net.toUri

class FaceAuthDeeplinkProvider {
    companion object {
        @JvmStatic
        fun buildFaceAuthDeeplink(intentData: Uri, deeplink: String): Uri {
            // Trimming and encoding inner spaces as %20 keeps spaces from breaking the parse. A
            // result with no scheme, such as a bare path, is rejected below.
            val rawDeeplink = deeplink.trim().replace(" ", "%20")
            val callbackMobileUri = runCatching { rawDeeplink.toUri() }.getOrElse {
                throw IllegalArgumentException("Invalid deeplink", it)
            }
            if (callbackMobileUri.scheme.isNullOrEmpty()) {
                throw IllegalArgumentException("Invalid deeplink")
            }

            // The callback parameter is required. With throwIfInvalid true, a missing or blank
            // value, or one whose conversion fails, returns null and aborts the build.
            val callbackProvided = intentData.getQueryParameterOrEmpty("callback", true)
                ?: throw IllegalArgumentException("Invalid deeplink")
            // The close_callback parameter is optional. An absent or blank value gives an empty
            // string, and a failed conversion gives null, which orEmpty also turns into an empty
            // string.
            val closeCallback = intentData.getQueryParameterOrEmpty("close_callback", false).orEmpty()
            // The transaction id is read without the blank check and is forwarded under the name
            // msl_transaction_id.
            val pollTransactionId = intentData.getQueryParameter("transaction_id")
            val dynamicDeeplink = runCatching {
                "exampleapp://security_two_fa/face-auth/validation".toUri()
                    .buildUpon()
                    .appendQueryParameter("callback", callbackProvided)
                    .appendQueryParameter("close_callback", closeCallback)
                    .appendQueryParameter("msl_transaction_id", pollTransactionId)
                    .build()
            }.getOrElse {
                throw IllegalArgumentException("Invalid deeplink", it)
            }

            val callbackWeb = callbackProvided
            // Any query parameters already on the caller's deeplink are kept. Uri.Builder encodes
            // the whole validation URI into one callback_mobile value.
            val urlString = callbackMobileUri.buildUpon()
                .appendQueryParameter("callback_mobile", dynamicDeeplink.toString())
                .appendQueryParameter("callback_login_planner", callbackWeb)
                .build()
                .toString()

            return buildWebviewUri(urlString)
        }

        @JvmStatic
        fun buildWebviewUri(url: String): Uri {
                // Puts any URL into the url query parameter of the webview route, where
                // Uri.Builder percent-encodes it. Any failure is rethrown as
                // IllegalStateException, carrying the cause's message.
                return runCatching {
                    "exampleapp://stf/webview".toUri()
                        .buildUpon()
                        .appendQueryParameter("url", url)
                    .build()
            }.getOrElse { error ->
                throw IllegalStateException("Failed to create webview URI: ${error.message}", error)
            }
        }

        // Missing or blank parameters yield null when required, otherwise an empty string
        @JvmStatic
        fun Uri.getQueryParameterOrEmpty(key: String, throwIfInvalid: Boolean): String? {
            val value = getQueryParameter(key)?.takeIf { it.isNotBlank() }
                ?: return if (throwIfInvalid) null else ""
            // A present value goes through toUri and back, so it returns as the same string, or as
            // null if parsing throws.
            return runCatching { value.toUri().toString() }.getOrNull()
        }
    }
}
