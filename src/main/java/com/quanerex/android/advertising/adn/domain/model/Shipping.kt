/*
 * Holds an optional shipping text and a full flag, and copies them to and from an Android Parcel
 * through CREATOR.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Shipping(
    val text: String?,
    val isFull: Boolean
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString returns it, so a null text survives the round
        // trip.
        dest.writeString(text)
        dest.writeInt(if (isFull) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipping> = ShippingCreator()
    }

    class ShippingCreator : Parcelable.Creator<Shipping> {
        override fun createFromParcel(source: Parcel): Shipping {
            // isFull comes back true for any nonzero int; writeToParcel only writes 1 or 0.
            return Shipping(source.readString(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Shipping?> {
            return arrayOfNulls(size)
        }
    }
}
