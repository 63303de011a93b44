/*
 * Pairs a text with a Link and is Parcelable: writeToParcel writes the text and then the Link, and
 * CREATOR reads the text and hands the rest to Link.CREATOR, so both sides must keep that order.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class TitleAndLink(val text: String, val link: Link) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleAndLink) return false

        if (text != other.text) return false
        if (link != other.link) return false

        return true
    }

    /**
     * With a text hash of 2 and a link hash of 5, this gives 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleAndLink(text=$text, link=$link)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Flags are passed as 0 rather than forwarded, so the Link is always written with no write
        // flags.
        link.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TitleAndLink> {

            override fun createFromParcel(parcel: Parcel): TitleAndLink {
                return TitleAndLink(
                        parcel.readString(),
                        Link.CREATOR.createFromParcel(parcel))
            }

            // Returns an all-null array of length i, as Parcelable.Creator requires.
            override fun newArray(i: Int): Array<TitleAndLink?> {
                return arrayOfNulls(i)
            }
        }
    }
}
