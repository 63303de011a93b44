/*
 * Subtitle text and color parsed by Gson; the key "color" maps to textColor, and both may be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class SubtitleResponse(@SerializedName("text") val text: String?, @SerializedName("color") val textColor: String?) {
    override fun toString(): String = "SubtitleResponse(text=$text, textColor=$textColor)"
}
