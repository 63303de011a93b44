/*
 * Holds a pill border's colour, width and corner radius, filled from JSON by the serialized names,
 * and turns it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel handle
 * the fields in the same order: color, width, cornerRadius. Before each nullable non-string field
 * they write an int flag.
 */
package com.quanerex.android.loyalty_ui_components.components.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PillBorderModel(
    @SerializedName("color") val color: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("corner_radius") val cornerRadius: CornerRadiusModel? = null,

): Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PillBorderModel> =
            object : Parcelable.Creator<PillBorderModel> {
                // Reads in write order. A 0 flag means null, and any other value means the field
                // follows.
                override fun createFromParcel(parcel: Parcel) = PillBorderModel(
                    parcel.readString(),
                    parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.run { if (readInt() == 0) null else CornerRadiusModel.CREATOR.createFromParcel(this) },
                )

                override fun newArray(size: Int) = arrayOfNulls<PillBorderModel>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(color)
        // For width = 4 and no corner radius, this writes 1, 4 and then 0 after the colour string.
        if (width == null) writeInt(0) else {
            writeInt(1)
            writeInt(width)
        }
        if (cornerRadius == null) writeInt(0) else {
            writeInt(1)
            cornerRadius.writeToParcel(dest, flags)
        }
    }
}
