package com.quanerex.android.errorhandler.v2.utils

import android.content.Context
import android.net.Uri

/**
 * Deep links of the error handler's own screens.
 */
object DeeplinkUtils {

    private const val SCHEME = "mercadopago"
    private const val HOST = "error_handler"
    private const val FAILURE_SCREEN_PATH = "/failure_screen"

    private const val PARAM_ERROR_ID = "error_id"
    private const val PARAM_CLOSABLE = "closable"
    private const val PARAM_RETRYABLE = "retryable"

    /**
     * The deep link of the standalone failure screen (FailureScreenDeeplinkActivity) for the error
     * [errorId] (no id parameter when null); the closable and retryable flags are added only when
     * set.
     */
    @JvmStatic
    fun buildUri(context: Context, errorId: String?, isClosable: Boolean, isRetryable: Boolean): Uri {
        val builder = Uri.Builder()
            .scheme(SCHEME)
            .authority(HOST)
            .path(FAILURE_SCREEN_PATH)
        errorId?.let { builder.appendQueryParameter(PARAM_ERROR_ID, it) }
        if (isClosable) builder.appendQueryParameter(PARAM_CLOSABLE, "true")
        if (isRetryable) builder.appendQueryParameter(PARAM_RETRYABLE, "true")
        return builder.build()
    }
}
