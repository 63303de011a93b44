/*
 * Unchecked exception that carries an optional message; its empty companion object exists as a
 * target for extensions.
 */
package com.quanerex.android.in_app_report.capture.internal

internal class MakeScreenshotFailed(message: String?) : RuntimeException(message) {
    companion object
}
