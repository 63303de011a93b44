/*
 * Parcelable model for the "section_title" UI type that carries a single text; writeToParcel
 * stores it as one string and CREATOR reads that string back.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "section_title")
data class SectionTitle(val text: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionTitle> = SectionTitleCreator()
    }

    class SectionTitleCreator : Parcelable.Creator<SectionTitle> {
        override fun createFromParcel(source: Parcel) =
            SectionTitle(text = source.readString()!!)

        override fun newArray(size: Int): Array<SectionTitle?> = arrayOfNulls(size)
    }
}
