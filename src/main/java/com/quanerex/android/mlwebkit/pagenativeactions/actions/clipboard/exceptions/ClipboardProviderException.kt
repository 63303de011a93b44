package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions

/**
 * Exception indicating that the Android device could not provide a working
 * ClipboardManager instance.
 */
class ClipboardProviderException : Exception(NULL_CLIPBOARD_MANAGER_MESSAGE) {

    companion object {
        const val NULL_CLIPBOARD_MANAGER_MESSAGE =
            "The Webkit/android application failed to get the clipboard manager"
    }
}
