/*
 * Unchecked exception reporting a failed screenshot, with an optional message.
 */
package com.quanerex.android.screenshots.core.internal

class MakeScreenshotFailed(message: String?) : RuntimeException(message) {
    companion object
}
