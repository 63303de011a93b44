/*
 * Pairs a text with a Link and makes the pair Parcelable. The text is written first, then Link
 * writes its own fields, and the companion CREATOR is what Android uses to read an instance back.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.data.model.challenge.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleAndLink(
    val text: String,
    val link: Link
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // The link's fields follow the string in the parcel, so reading must take the string
        // first.
        link.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TitleAndLink> = TitleAndLinkCreator()
    }
}
