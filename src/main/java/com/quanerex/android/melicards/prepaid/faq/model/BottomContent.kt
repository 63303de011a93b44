/*
 * Pairs a label with a Link and makes the pair Parcelable by hand. It writes the label string,
 * then lets the link write its own fields.
 */
package com.quanerex.android.melicards.prepaid.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
data class BottomContent(val label: String,
                         val link: Link) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // createFromParcel must read in this same order: the label first, then the link's fields.
        // The flags are passed as 0 rather than forwarded.
        link.writeToParcel(dest, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomContent> = object : Parcelable.Creator<BottomContent> {
            override fun createFromParcel(source: Parcel): BottomContent {
                return BottomContent(
                        source.readString(),
                        Link.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<BottomContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
