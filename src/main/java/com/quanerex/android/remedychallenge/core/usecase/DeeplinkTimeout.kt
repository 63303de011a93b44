/*
 * Splits off the fragment, then edits or adds the status parameter in the rest of the link and
 * joins the fragment back on, so the parameter never ends up after '#'.
 */
package com.quanerex.android.remedychallenge.core.usecase

/**
 * Sets the challenge status parameter of a deeplink to timeout, keeping any anchor at the end.
 */
object DeeplinkTimeout {
    private const val ANCHOR_SEPARATOR = '#'
    private const val CHALLENGE_STATUS_PARAM = "remedies.challenge-status"
    private const val URL_PARAMS_SEPARATOR = "?"
    private const val URL_PARAMS_APPENDER = "&"

    fun applyTimeoutStatus(deeplink: String): String {
        val (deeplinkWithoutAnchor, anchor) = deeplink.splitAnchor()
        val updatedDeeplink = addChallengeStatusTimeout(deeplinkWithoutAnchor)
        return updatedDeeplink + anchor
    }

    private fun String.splitAnchor(): Pair<String, String> {
        // Only the first '#' counts, and the anchor keeps the '#' itself, so joining the two parts
        // gives back the input.
        val anchorIndex = indexOf(ANCHOR_SEPARATOR)
        return if (anchorIndex != -1) {
            substring(0, anchorIndex) to substring(anchorIndex)
        } else {
            this to ""
        }
    }

    private fun addChallengeStatusTimeout(deeplink: String): String =
        if (deeplink.contains("$CHALLENGE_STATUS_PARAM=")) {
            val escaped = Regex.escape(CHALLENGE_STATUS_PARAM)
            Regex("($escaped=)[^&]*").replace(deeplink, "$1timeout")
        } else {
            val symbol = if (deeplink.contains(URL_PARAMS_SEPARATOR)) {
                URL_PARAMS_APPENDER
            } else {
                URL_PARAMS_SEPARATOR
            }
            "$deeplink$symbol$CHALLENGE_STATUS_PARAM=timeout"
        }
}
