/*
 * Title and subtitle from a server error body; either may be absent.
 */
package com.quanerex.android.cardsengagement.commons.error

internal data class CustomMessage2(val title: String?, val subtitle: String?){
    override fun toString(): String {
        return "CACustomMessage(title=$title, subtitle=$subtitle)"
    }
}
