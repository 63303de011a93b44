/*
 * Holds up to three text lines of an address label, parsed by Gson and parcelled as three strings.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Label(
    @SerializedName("text_1")
    var text1: String? = null, @SerializedName("text_2")
    var text2: String? = null, @SerializedName("text_3")
    var text3: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes text1, text2, text3 in that order. Address.writeToParcel calls this directly, so any
     * reader must take these three strings back in the same order and position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text1)
        out.writeString(text2)
        out.writeString(text3)
    }

    /**
     * Joins the first two lines. For example, text1 "Main 12" with text2 "Floor 3" gives "Main 12
     * - Floor 3". A null or blank text2 returns text1 alone, which may itself be null, and text3
     * is never used.
     */
    val addressLine: String?
        get() = if (text2.isNullOrBlank()) {
            text1
        } else {
            "$text1 - $text2"
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = LabelCreator()
    }
}
