/*
 * Holds one accessory entry's display fields and lets it pass through a Parcel. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in that same order.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import kotlin.jvm.JvmField

@Model
@StabilityInferred(parameters = 1)
internal data class Accesory(
    @JvmField val viewType: String?,
    @JvmField val title: String?,
    @JvmField val type: String?,
    @JvmField val link: String?,
    @JvmField val isChecked: Boolean,
    @JvmField val icon: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(viewType)
            writeString(title)
            writeString(type)
            writeString(link)
            // isChecked is stored as the int 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (isChecked) 1 else 0)
            writeString(icon)
        }
    }

    /**
     * STABLE is 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = STABLE

    companion object CREATOR : Parcelable.Creator<Accesory> {

        private const val STABLE = 0

        override fun createFromParcel(parcel: Parcel): Accesory {
            return parcel.run {
                // Values are read in constructor order, which has to match the write order in
                // writeToParcel, so adding a field means adding it at the same position in both.
                Accesory(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Accesory?> = arrayOfNulls(size)
    }
}
