/*
 * Unwraps an error to its cause, or else wraps its class name and message in an
 * IllegalStateException.
 */
package com.quanerex.android.scannerscreen.model.action

internal fun Throwable.toErrorThrowable(): Throwable = cause ?: IllegalStateException("${javaClass.name}: $message")
