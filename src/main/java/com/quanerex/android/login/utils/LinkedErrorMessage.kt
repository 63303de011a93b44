package com.quanerex.android.login.utils

/**
 * An error text with one link in it. [message] marks the link with "{0}" (start) and "{1}" (end),
 * e.g. "Try {0}again{1}"; [displayMessage] is the text shown, without the markers. [onLinkClick]
 * runs when the link is tapped (with the link's index).
 */
class LinkedErrorMessage(
    val message: String,
    val onLinkClick: (Int) -> Unit
) {
    val displayMessage: String
        get() = message.replace(LINK_START, "").replace(LINK_END, "")

    private companion object {
        const val LINK_START = "{0}"
        const val LINK_END = "{1}"
    }
}
