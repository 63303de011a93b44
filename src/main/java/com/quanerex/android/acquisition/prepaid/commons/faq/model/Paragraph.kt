/*
 * Parcelable text block with an optional title, written to the parcel as two strings.
 */
package com.quanerex.android.acquisition.prepaid.commons.faq.model

import android.os.Parcel
import android.os.Parcelable

data class Paragraph(val title: String?, val paragraph: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // Title can be null, which writeString allows. The reader must take the title first, then
        // the paragraph.
        out.writeString(title)
        out.writeString(paragraph)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Paragraph> = ParagraphCreator()
    }
}
