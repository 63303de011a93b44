/*
 * Link label and its deeplink, separate from the banner's own top-level deeplink; both may be
 * null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class TextLinkResponse(@SerializedName("text") val text: String?, @SerializedName("deeplink") val deeplink: String?) {
    override fun toString(): String = "TextLinkResponse(text=$text, deeplink=$deeplink)"
}
