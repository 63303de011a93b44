/*
 * Exception carrying a fixed message, used when the clipboard system service cannot be obtained.
 */
package com.quanerex.android.one_experience.commons.utils

class ClipboardManagerAccessException : Exception(CLIPBOARD_ACCESS_ERROR_MESSAGE) {
    companion object {
        const val CLIPBOARD_ACCESS_ERROR_MESSAGE = "Error getting clipboard manager from system service"
    }
}
