package com.quanerex.android.fuji.networkcache.model

import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackable

/**
 * Exposes the errors thrown by Fuji network cache lib.
 *
 * @param message is the actual description of the error.
 * @param cause is the cause of the exception if any.
 */
@PublishedApi
internal class FujiNetworkClientError(
    message: String,
    cause: Throwable? = null
) : Throwable(message, cause), ErrorTrackable {

    /**
     * First frame of the current thread's stack that belongs to the app's own
     * packages but not to this library; a placeholder frame if there is none.
     */
    override val stackTraceContext: StackTraceElement = Thread.currentThread().stackTrace.firstOrNull { element ->
        val className = element.className
        (className.startsWith("com.quanerex.") ||
            className.startsWith("com.mercadopago.") ||
            className.startsWith("com.dalleza.")) &&
            !className.startsWith("com.quanerex.android.fuji")
    }
        ?: StackTraceElement("unknown", "unknown", "unknown", -1)
}
