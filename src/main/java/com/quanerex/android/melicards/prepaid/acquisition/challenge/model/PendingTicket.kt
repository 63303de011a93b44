/*
 * Holds a title, a button Link and two text lines, and can cross process boundaries as a
 * Parcelable. writeToParcel writes title, the Link, text2 and text3 in that order, and CREATOR
 * reads them back in the same order, so the writer and the reader must change together.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class PendingTicket(
        val title: String,
        val button: Link,
        val text2: String,
        val text3: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingTicket) return false

        if (title != other.title) return false
        if (button != other.button) return false
        if (text2 != other.text2) return false
        if (text3 != other.text3) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + text2.hashCode()
        result = 31 * result + text3.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingTicket(title=$title, button=$button, text2=$text2, text3=$text3)"
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The Link writes its own fields inline at this point, so its layout sits between title
        // and text2, and Link.CREATOR must consume exactly what this call wrote.
        button.writeToParcel(parcel, 0)
        parcel.writeString(text2)
        parcel.writeString(text3)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingTicket> {

            override fun createFromParcel(parcel: Parcel): PendingTicket {
                return PendingTicket(
                        parcel.readString(),
                        Link.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString())
            }

            // Returns an all-null array of length i, as Parcelable.Creator requires.
            override fun newArray(i: Int): Array<PendingTicket?> {
                return arrayOfNulls(i)
            }
        }
    }
}
