/*
 * Masks connection details in a message before it is logged; null or blank input yields an empty
 * string, and text without a match passes through unchanged.
 */
package com.quanerex.android.nfcpayments.core.utils.filters

internal class ConnectionInfoFilter : DataFilter {

    override fun hideConnectionInfo(message: String?): String {
        var processedMessage = if (message.isNullOrBlank()) "" else message
        val hiddenPattern = "HiddenInformation"
        message?.let {
            if (message.isNotBlank() &&
                Regex("(?<= Connection\\{)(.*?)(?=\\})").containsMatchIn(it)
            ) {
                // The lookbehind needs a leading space, so "a Connection{id=1}" becomes "a
                // Connection{HiddenInformation}".
                processedMessage = message.replace("(?<= Connection\\{)(.*?)(?=\\})".toRegex(), hiddenPattern)
            }
        }
        return processedMessage
    }

    private companion object
}
