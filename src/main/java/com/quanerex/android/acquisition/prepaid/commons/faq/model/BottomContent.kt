/*
 * Parcelable label and link pair, also marked as a serialization Model. The parcel holds the label
 * string followed by the Link's own fields.
 */
package com.quanerex.android.acquisition.prepaid.commons.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BottomContent(val label: String, val link: Link) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(label)
        // Link writes its fields right after the label, so BottomContentCreator must read the
        // label first and then a Link.
        link.writeToParcel(out, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomContent> = BottomContentCreator()
    }
}
