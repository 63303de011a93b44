/*
 * Holds a shape's geometry type, a three-level list of coordinate numbers and optional styles, and
 * flattens them into a Parcel. Coordinates are written as nested length-prefixed runs of doubles.
 * The creator rebuilds them level by level and then reads the styles marker, so field order must
 * match on both sides.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.common.dto.styles.Styles

@Model
data class MapShapeValue(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName(value = "coordinates")
    val coordinates: List<List<List<Double>>>? = null,
    val styles: Styles? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (coordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Every level carries its own count, so lists of uneven length survive. For [[[1.0,
            // 2.0]]], marker 1 is followed by 1, 1, 2, 1.0, 2.0.
            dest.writeInt(coordinates.size)
            for (coords in coordinates) {
                dest.writeInt(coords.size)
                for (coord in coords) {
                    dest.writeInt(coord.size)
                    for (c in coord) dest.writeDouble(c)
                }
            }
        }
        if (styles != null) {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapShapeValue> = MapShapeValueCreator()
    }

    class MapShapeValueCreator : Parcelable.Creator<MapShapeValue> {
        override fun createFromParcel(parcel: Parcel): MapShapeValue {
            val type = parcel.readString()
            // Stays null when the marker is 0. This keeps a null list apart from an empty one,
            // which is written as marker 1 and then size 0.
            var coordinates: MutableList<MutableList<MutableList<Double>>>? = null

            if (parcel.readInt() != 0) {
                val ca = parcel.readInt()
                // MutableList runs its init lambda in index order, so each count is read just
                // before the elements it sizes.
                coordinates = MutableList(ca) {
                    val cb = parcel.readInt()
                    MutableList(cb) {
                        val cc = parcel.readInt()
                        MutableList(cc) {
                            parcel.readDouble()
                        }
                    }
                }
            }

            val styles =
                if (parcel.readInt() == 0) null else Styles.CREATOR.createFromParcel(parcel)

            return MapShapeValue(type, coordinates, styles)
        }

        override fun newArray(size: Int): Array<MapShapeValue?> {
            return arrayOfNulls(size)
        }
    }
}
