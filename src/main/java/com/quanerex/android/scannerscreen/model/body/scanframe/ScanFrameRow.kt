/*
 * Describes a scan-frame row by its shape and glow flag, and reports both as tracking data. It
 * sends them across a Parcel as the shape's enum name followed by an int flag.
 */
package com.quanerex.android.scannerscreen.model.body.scanframe

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.scannerscreen.model.Row
import com.quanerex.android.scannerscreen.model.RowType

internal data class ScanFrameRow(
    @SerializedName("shape")
    val shape: Shape,

    @SerializedName("show_glow")
    val showGlow: Boolean = true
) : Row {

    override val type = RowType.SCAN_FRAME

    /**
     * Recomputed on each access; the shape goes under the key view_finder as its enum name, for
     * example SQUARE.
     */
    override val trackingData: Map<String, Any>
        get() = mapOf(
            "type" to type.name,
            "view_finder" to shape.name,
            "show_glow" to showGlow
        )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shape.name)
        dest.writeInt(if (showGlow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanFrameRow> =
            object : Parcelable.Creator<ScanFrameRow> {
                // Reads the fields in the order writeToParcel writes them. The string must match a
                // Shape constant or valueOf throws, and any nonzero int reads as true.
                override fun createFromParcel(source: Parcel) = ScanFrameRow(
                    Shape.valueOf(source.readString()!!),
                    source.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<ScanFrameRow?>(size)
            }
    }
}
