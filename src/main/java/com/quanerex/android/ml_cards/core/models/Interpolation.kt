/*
 * Describes one interpolated part of a text, identified by type and key, with an optional price,
 * icon, label or style. To flatten it into a Parcel, the two strings are written first. Each
 * nested object then follows behind an int flag: 0 means null and nothing follows, and 1 means the
 * object's own fields come next.
 */
package com.quanerex.android.ml_cards.core.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Interpolation(
    val type: String? = null,
    val key: String? = null,
    val price: PriceAmount? = null,
    val icon: IconInterpolation? = null,
    val label: LabelInterpolation? = null,
    val styles: Style? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(key)

        // The flag must come before the object so the reader knows whether to call the nested
        // creator. Writing nothing at all for a null field would shift every later read.
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            price.writeToParcel(dest, flags)
        }

        if (icon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            icon.writeToParcel(dest, flags)
        }

        if (label == null) {
            writeInt(0)
        } else {
            writeInt(1)
            label.writeToParcel(dest, flags)
        }

        if (styles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            styles.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Interpolation> {
        override fun createFromParcel(parcel: Parcel): Interpolation {
            // Reads follow the write order exactly, and each readInt consumes a flag before the
            // optional nested read. Example: with price null and icon present, the reader sees 0,
            // then 1, then the icon's three strings, and only after that the label flag. The icon
            // is read through the CREATOR companion itself, while the other nested types go
            // through their CREATOR members.
            return Interpolation(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PriceAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else IconInterpolation.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LabelInterpolation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Interpolation?> {
            return arrayOfNulls(size)
        }
    }

}
