/*
 * Holds one footer entry read from JSON through Gson and carries it across Android Parcels. The
 * JSON keys align, is_checked, labels and link_type map to renamed properties. writeToParcel and
 * Creator.createFromParcel must handle the thirteen constructor fields in the same order. Each
 * nullable enum, Boolean or Int gets a 0/1 int flag ahead of it.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.dtos.types.FooterType
import com.quanerex.android.remedy.dtos.types.TextSize

@Model
data class FooterItem(
    val id: String?,
    val type: FooterType,
    @SerializedName("align") private val alignType: AlignType?,
    val label: String?,
    val value: String?,
    val size: TextSize?,
    val color: String?,
    @SerializedName("is_checked") private val isChecked: Boolean?,
    val target: String?,
    @SerializedName("labels") private val texts: List<String>?,
    val delay: Int?,
    val link: String?,
    @SerializedName("link_type") val linkType: String?
) : Parcelable {
    /**
     * Mutable copy of is_checked that defaults to false. As a body property it is left out of
     * equals, hashCode, copy and the parcel, so a toggled value is lost once the item is rebuilt
     * from isChecked.
     */
    var isCheckedValue: Boolean = isChecked ?: false

    /**
     * A missing align falls back to CENTER, while the parcel still records the raw null.
     */
    val align: AlignType
        get() = alignType ?: AlignType.CENTER

    /**
     * Null labels become an empty list for callers.
     */
    val text: List<String>
        get() = texts ?: emptyList()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // type is non-null, so its enum name is written with no flag. The reader's valueOf throws
        // on a name the enum lacks.
        dest.writeString(type.name)
        // Flag 0 alone stands for null; flag 1 is followed by the enum name.
        if (alignType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(alignType.name)
        }
        dest.writeString(label)
        dest.writeString(value)
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size.name)
        }
        dest.writeString(color)
        if (isChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so true writes 1, 1 and false writes 1, 0.
            dest.writeInt(if (isChecked) 1 else 0)
        }
        dest.writeString(target)
        // Parcel writes a null list as length -1, and createStringArrayList reads that back as
        // null, so no flag is needed here.
        dest.writeStringList(texts)
        // For delay 5 this writes 1 then 5; for null it writes only 0.
        if (delay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(delay)
        }
        dest.writeString(link)
        dest.writeString(linkType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FooterItem> {
        override fun createFromParcel(parcel: Parcel): FooterItem {
            // Arguments are read in exactly the write order. Each inline readInt consumes a
            // presence flag before the value it guards.
            return FooterItem(
                parcel.readString(),
                FooterType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AlignType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TextSize.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FooterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FooterItem> = Creator()
    }
}
