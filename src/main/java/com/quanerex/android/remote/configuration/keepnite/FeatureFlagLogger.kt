/*
 * The default KeepniteLogger, whose methods write nothing anywhere. The info overload without
 * attributes has an empty body.
 */
package com.quanerex.android.remote.configuration.keepnite

/**
 * Default feature flag logger.
 */
object FeatureFlagLogger : KeepniteLogger {
    private const val TAG = "Keepnite"

    override fun info(message: String) {
    }

    override fun info(
        message: String,
        attribute: Map<String, Any?>,
    ) {
        // Builds comma-joined pair strings such as "(a, 1),(b, null)", but the result is not used.
        attribute.map { it.key to it.value }.toList().joinToString(",")
    }

    override fun error(
        message: String,
        throwable: Throwable,
    ) {
        throwable.message
    }

    @Deprecated(
        message = "use error for send exception track",
        replaceWith = ReplaceWith("FeatureFlagLogger.error(String,Throwable)", "android.util.Log")
    )
    override fun log(
        message: String,
        throwable: Throwable,
    ) {
        throwable.message
    }
}
