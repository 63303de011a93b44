/*
 * Describes a pill's title label, background colour, padding and border, filled from JSON by the
 * serialized names and passed around as a Parcel. writeToParcel writes title, backgroundColor,
 * padding and border in that order, and CREATOR reads them back in the same order. Reordering
 * either side would shift every later read. Each nested model gets an int flag first, 0 for null
 * and 1 for present, and then writes itself into the same parcel.
 */
package com.quanerex.android.loyalty_ui_components.components.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PillModel(
    @SerializedName("title") val title: LabelModel? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("padding") val padding: EdgeInsets? = null,
    @SerializedName("border") val border: PillBorderModel? = null,
): Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PillModel> =
            object : Parcelable.Creator<PillModel> {
                override fun createFromParcel(parcel: Parcel) = PillModel(
                    parcel.run { if (readInt() == 0) null else LabelModel.CREATOR.createFromParcel(this) },
                    parcel.readString(),
                    parcel.run { if (readInt() == 0) null else EdgeInsets.CREATOR.createFromParcel(this) },
                    parcel.run { if (readInt() == 0) null else PillBorderModel.CREATOR.createFromParcel(this) },
                )

                override fun newArray(size: Int) = arrayOfNulls<PillModel>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (title == null) writeInt(0) else {
            writeInt(1)
            title.writeToParcel(dest, flags)
        }
        // The colour string has no flag, because writeString records null itself and readString
        // reads it back.
        writeString(backgroundColor)
        if (padding == null) writeInt(0) else {
            writeInt(1)
            padding.writeToParcel(dest, flags)
        }
        if (border == null) writeInt(0) else {
            writeInt(1)
            border.writeToParcel(dest, flags)
        }
    }
}
