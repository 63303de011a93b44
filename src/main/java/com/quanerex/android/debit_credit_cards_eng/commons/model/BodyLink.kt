/*
 * Serializable start and end offsets into a text, read from JSON, with a check that they fit a
 * given SpannableString.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import android.text.SpannableString

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
open class BodyLink(
    @SerializedName("start_index") val startIndex: Int,
    @SerializedName("end_index") val endIndex: Int
) : Serializable {
    /**
     * For a text of length 10, offsets (2, 10) pass, while (2, 11) or (5, 3) fail. An end equal to
     * the length is allowed, and so is an empty range where start equals end.
     */
    fun isValidRange(text: SpannableString): Boolean =
        startIndex >= 0 && endIndex >= 0 && startIndex <= endIndex && endIndex <= text.length
}
