/*
 * Holds one named range with an optional deeplink, content description and nested sub-range, and
 * flattens it into a Parcel. writeToParcel and CREATOR must keep the same field order, because the
 * Parcel stores no field names.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

@Keep
@Model
data class RangeAttrs(
    val name: String,
    val deeplink: DeeplinkAttrs?,
    val contentDescription: String?,
    val subRange: SubRangeAttrs?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A 0 or 1 marker goes before each nullable nested object so the reader knows whether to
        // parse it; both reads treat any nonzero value as present.
        if (deeplink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deeplink.writeToParcel(dest, flags)
        }
        dest.writeString(contentDescription)
        if (subRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subRange.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeAttrs> = object : Parcelable.Creator<RangeAttrs> {
            // Reads in write order: name, deeplink marker and body, description, then sub-range
            // marker and body.
            override fun createFromParcel(parcel: Parcel): RangeAttrs = RangeAttrs(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) SubRangeAttrs.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<RangeAttrs?> = arrayOfNulls(size)
        }
    }
}
