/*
 * Holds the title text of a "section_title" component and stores it in an Android Parcel as a
 * single string.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

/**
 * section_title component
 * @param text section text title
 */
@ComponentType(
    type = "section_title"
)
@Model
data class SectionTitle(val text: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionTitle> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SectionTitle> {
        /**
         * Reads back the one string that writeToParcel wrote. Any field added later must be
         * written and read at the same position.
         */
        override fun createFromParcel(source: Parcel): SectionTitle = SectionTitle(source.readString())

        override fun newArray(size: Int) = arrayOfNulls<SectionTitle>(size)
    }
}
