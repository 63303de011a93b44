/*
 * Carries the terms-and-conditions text and its link, mapped from the JSON keys text_1 and link,
 * and makes them Parcelable so they can travel in Bundles or Intents.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class represents the text and link for the terms and conditions.
 */
@Model
data class TermsConditionsDTO(
    @SerializedName("text_1")
    val text1: String,
    @SerializedName("link")
    val link: Link) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text1)
        link.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsConditionsDTO> = object : Parcelable.Creator<TermsConditionsDTO> {
            // Reads back in the same order that writeToParcel writes: the string first, then the
            // Link fields. Reordering either side corrupts the result.
            override fun createFromParcel(source: Parcel): TermsConditionsDTO = TermsConditionsDTO(
                source.readString(),
                Link.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<TermsConditionsDTO?> = arrayOfNulls(size)
        }
    }
}
