/*
 * Pairs a text with a Link, both filled by Gson from JSON keys, and writes them to a Parcel for
 * TermsConditionsDTOCreator to rebuild.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TermsConditionsDTO(
    @SerializedName("text_1") val text1: String,
    @SerializedName("link") val link: Link
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The text goes first, then the link; the creator must read them in this order.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(text1)
        link.writeToParcel(out, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsConditionsDTO> = TermsConditionsDTOCreator()
    }
}
