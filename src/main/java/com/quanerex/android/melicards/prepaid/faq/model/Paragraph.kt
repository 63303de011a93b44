/*
 * Holds a text paragraph with an optional title, parcelled by hand as two consecutive strings.
 */
package com.quanerex.android.melicards.prepaid.faq.model

import android.os.Parcel
import android.os.Parcelable

data class Paragraph(val title: String?,
                     val paragraph: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null title is written as a null string so it comes back as null. The order (title,
        // then paragraph) must match createFromParcel.
        dest.writeString(title)
        dest.writeString(paragraph)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Paragraph> = object : Parcelable.Creator<Paragraph> {
            // Reads the two strings in the same order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) = Paragraph(
                    source.readString(),
                    source.readString())

            override fun newArray(size: Int): Array<Paragraph?> {
                return arrayOfNulls(size)
            }
        }
    }
}
