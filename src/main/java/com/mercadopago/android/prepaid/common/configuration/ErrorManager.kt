/*
 * Turns an HTTP status or internal failure code into an ErrorContext tagged with the coordinator's
 * vertical, and opens the internal error screen. resolveErrorContext picks an ErrorValue and hands
 * it to buildErrorContext, which feeds that value's numeric code, the status and an optional
 * detail into the error handler's builder. The companion works through the PrepaidCoordinator
 * singleton, not an instance.
 */
package com.mercadopago.android.prepaid.common.configuration

import android.content.Intent
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.mercadopago.android.prepaid.common.configuration.ErrorManager.ErrorValue.*
import com.mercadopago.android.prepaid.mvvm.internalerrordisplay.InternalErrorDisplayActivity

internal class ErrorManager(private val coordinator: PrepaidCoordinator) {

    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuration: ErrorConfiguration

    /**
     * Each constant holds a two-digit string that code() parses, so "05" becomes 5, the integer
     * that resolveErrorContext compares statuses against.
     */
    internal enum class ErrorValue {
        UNKNOWN {
            override val value = "00"
            override fun code() = value.toInt()
        },
        NO_INTERNET {
            override val value = "01"; override fun code() = value.toInt() },
        TIMEOUT { override val value = "02"; override fun code() = value.toInt() },
        SERVER_4XX { override val value = "03"; override fun code() = value.toInt() }, // (400 - 499)
        SERVER_5XX { override val value = "04"; override fun code() = value.toInt() }, // (500 - 599)
        INVALID_MODEL { override val value = "05"; override fun code() = value.toInt() },
        INVALID_DEEPLINK { override val value = "06"; override fun code() = value.toInt() },
        INTENT_NULL { override val value = "07"; override fun code() = value.toInt() },
        INVALID_CALLBACK { override val value = "08"; override fun code() = value.toInt() },
        INVALID_SITE_ACCESS { override val value = "09"; override fun code() = value.toInt() };

        abstract val value: String
        abstract fun code(): Int
    }

    /**
     * statusCode reaches the builder unchanged, and errorDetail is passed only when it is
     * non-null.
     */
    fun buildErrorContext(errorValue: ErrorValue, statusCode: Int, vertical: String, errorDetail: String?): ErrorContext {
        val builder = com.quanerex.android.errorhandler.v2.core.model.b("SPP", errorValue.code(), vertical)
        builder.f(statusCode)
        if (errorDetail != null) {
            builder.d(errorDetail)
        }
        return builder.a()
    }

    fun resolveErrorContext(statusCode: Int?, errorDetail: String?): ErrorContext {
        // A missing vertical is reported as "unknown" rather than failing.
        val vertical: String = coordinator.vertical ?: "unknown"

        // Branches are tried in order, so 408 becomes TIMEOUT before the 400..499 range is
        // checked. Values 5 to 9 equal the internal codes, so 6 maps to INVALID_DEEPLINK. Values
        // 0, 2 to 4, negatives and any other status fall to UNKNOWN.
        return when (statusCode) {
            // A null status counts as no connection and is recorded as 1.
            null, 1 -> buildErrorContext(NO_INTERNET, statusCode ?: 1, vertical, errorDetail)
            408 -> buildErrorContext(TIMEOUT, statusCode, vertical, errorDetail)
            in 400..499 -> buildErrorContext(SERVER_4XX, statusCode, vertical, errorDetail)
            in 500..599 -> buildErrorContext(SERVER_5XX, statusCode, vertical, errorDetail)
            ErrorValue.INVALID_MODEL.code() -> buildErrorContext(INVALID_MODEL, statusCode, vertical, errorDetail)
            ErrorValue.INVALID_DEEPLINK.code() -> buildErrorContext(INVALID_DEEPLINK, statusCode, vertical, errorDetail)
            ErrorValue.INTENT_NULL.code() -> buildErrorContext(INTENT_NULL, statusCode, vertical, errorDetail)
            ErrorValue.INVALID_CALLBACK.code() -> buildErrorContext(INVALID_CALLBACK, statusCode, vertical, errorDetail)
            ErrorValue.INVALID_SITE_ACCESS.code() -> buildErrorContext(INVALID_SITE_ACCESS, statusCode, vertical, errorDetail)
            else -> buildErrorContext(UNKNOWN, statusCode, vertical, errorDetail)
        }
    }

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * Builds an explicit ACTION_VIEW intent for InternalErrorDisplayActivity, limited to the
         * host app's package, and has the coordinator start it with completeActionOnErrorScreen.
         */
        @JvmStatic
        fun openErrorDisplay(completeActionOnErrorScreen: Boolean) {
            val context = PrepaidCoordinator.getInstance().context
            val deepLinkIntent =
                Intent(context, InternalErrorDisplayActivity::class.java)
                    .setAction(Intent.ACTION_VIEW)
                    .setPackage(context.packageName)
            PrepaidCoordinator.getInstance().startDeepLinkActivity(deepLinkIntent, completeActionOnErrorScreen, false)
        }
    }
}
