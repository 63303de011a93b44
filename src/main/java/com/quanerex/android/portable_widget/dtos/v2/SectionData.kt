/*
 * Describes one section with an id, a type, a raw payload, and an optional action and
 * accessibility object, and parcels all five. Each nullable nested object is written as a 0 or 1
 * presence flag. When the flag is 1, the object's own fields follow it. The creator reads the flag
 * first to decide whether to call the nested CREATOR. sectionData leaves the mapping from type to
 * class entirely to SectionParser.parseSection.
 */
package com.quanerex.android.portable_widget.dtos.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.utils.SectionParser

@StabilityInferred(parameters = 0)
@Model
data class SectionData(
    val id: String? = null,
    val type: String? = null,
    val data: Any? = null,
    val action: ActionData? = null,
    val accessibility: Accessibility? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeValue(data)
        // For example, a null action writes only 0, and the reader then passes null without
        // touching ActionData.CREATOR; a present action writes 1 followed by its id, type and
        // payload.
        action?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
        accessibility?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    val sectionData: Parcelable?
        get() = SectionParser.parseSection(data, type)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionData> = SectionDataCreator()
    }

    class SectionDataCreator : Parcelable.Creator<SectionData> {
        override fun createFromParcel(parcel: Parcel) = SectionData(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(SectionData::class.java.classLoader),
            if (parcel.readInt() == 0) null else ActionData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Accessibility.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SectionData>(size)
    }
}
