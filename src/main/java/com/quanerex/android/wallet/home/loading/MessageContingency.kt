/*
 * Holds an optional contingency message text and its type, both defaulting to null.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MessageContingency(
    val text: String? = null,
    val type: String? = null
) {

    override fun toString(): String {
        val sb = StringBuilder()
        // Prints both fields in order, e.g. MessageContingency(text=null, type=null) for the
        // defaults.
        sb.append("MessageContingency(text=")
            .append(text)
            .append(", type=")
            .append(type)
            .append(")")
        return sb.toString()
    }
}
