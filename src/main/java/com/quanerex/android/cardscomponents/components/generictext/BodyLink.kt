/*
 * Serializable model for a linked span of text, read from start_index and end_index, that can
 * check its bounds against a given string.
 */
package com.quanerex.android.cardscomponents.components.generictext

import android.text.SpannableString
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class BodyLink(
    @SerializedName("start_index")
    val startIndex: Int,
    @SerializedName("end_index")
    val endIndex: Int
) : Serializable {
    /**
     * Requires 0 ≤ startIndex ≤ endIndex ≤ text.length. For example, on 10-char text 3..10 passes
     * while 4..11 and 5..2 fail, and an empty range such as 4..4 passes.
     */
    fun isValidRange(text: SpannableString): Boolean {
        return if (startIndex < 0 || endIndex < 0 || startIndex > endIndex || endIndex > text.length) false
        else true
    }
}
