/*
 * Carries a header's style type and four paddings; paddingLeft alone has no default, so every
 * caller must pass it, even as null.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderStyle(
    val type: String?,
    val paddingLeft: Int?,
    val paddingRight: Int? = null,
    val paddingTop: Int? = null,
    val paddingBottom: Int? = null
) {

    override fun toString(): String {
        val sb = StringBuilder()
        // Fields are chained in declaration order and nulls append as the text null, e.g.
        // HeaderStyle(type=null, paddingLeft=8, paddingRight=null, ...).
        sb.append("HeaderStyle(type=")
            .append(type)
            .append(", paddingLeft=")
            .append(paddingLeft)
            .append(", paddingRight=")
            .append(paddingRight)
            .append(", paddingTop=")
            .append(paddingTop)
            .append(", paddingBottom=")
            .append(paddingBottom)
            .append(")")
        return sb.toString()
    }
}
