/*
 * Exception that reuses its cause's message, or falls back to a fixed troubleshooting hint when
 * that message is missing.
 */
package com.quanerex.android.crab_di_android.core.exception

class InstanceCreationException(override val cause: Throwable? = null) : Exception() {
    override val message: String = cause?.message ?:
        "The instance could not be created." +
            " Check the definition and logs for troubleshooting."
}
