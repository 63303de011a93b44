/*
 * One shared RuntimeException instance with no message; each throw reuses that object and its
 * stack trace.
 */
package com.quanerex.android.instore_ui_components.core.exceptions

object DetailRequestException : RuntimeException() {
    private const val serialVersionUID = 1L
}
