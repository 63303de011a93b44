/*
 * Throwable for client-side errors that also feeds error tracking with the stack frame of the code
 * that raised it.
 */
package com.quanerex.android.fuji.sdui.core

import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackable

class FujiSDUIClientError(
    message: String,
    cause: Throwable? = null,
) : Throwable(message, cause), ErrorTrackable {

    /**
     * Computed once at construction: the first frame under one of the listed package prefixes but
     * outside com.quanerex.android.fuji, or else a placeholder with line -1.
     */
    override val stackTraceContext: StackTraceElement =
        Thread.currentThread().stackTrace
            .firstOrNull { element ->
                (
                    element.className.startsWith("com.quanerex.") ||
                        element.className.startsWith("com.mercadopago.") ||
                        element.className.startsWith("com.dalleza.")
                    ) &&
                    !element.className.startsWith("com.quanerex.android.fuji")
            }
            ?: StackTraceElement("unknown", "unknown", "unknown", -1)
}
