/*
 * Holds analytics fields and copies them into an Android Parcel and back out. The fields are four
 * optional strings and an optional map of custom dimensions keyed by Int. writeToParcel writes the
 * strings in declaration order and then the map. createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field therefore means changing both methods the same
 * way.
 */
package com.mercadopago.android.cashin.payer.v2.payer.domain.models.components

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Analytics(
    val section: String?,
    val action: String?,
    val category: String?,
    val label: String?,
    val customDimensions: Map<Int, String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(section)
        dest.writeString(action)
        dest.writeString(category)
        dest.writeString(label)
        // A present map is written as 1, its size, then its entries; a missing one as 0
        if (customDimensions != null) {
            dest.writeInt(1)
            dest.writeInt(customDimensions.size)
            customDimensions.forEach {
                dest.writeInt(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Analytics> = object : Parcelable.Creator<Analytics> {
            override fun createFromParcel(parcel: Parcel): Analytics {
                return Analytics(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps entries in the order they were written, so iteration
                        // order survives the round trip. Here size is only the starting capacity.
                        val values = LinkedHashMap<Int, String>(size)
                        repeat(size) {
                            // The values came from a Map<Int, String>, so none was written as
                            // null. The elvis fallback only satisfies the non-null value type.
                            values[parcel.readInt()] = parcel.readString() ?: ""
                        }
                        values
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Analytics?> {
                return arrayOfNulls(size)
            }
        }
    }
}
