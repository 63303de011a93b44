/*
 * Wraps a single sold-quantity text as a Parcelable model, restored from a Parcel by the CREATOR
 * companion field.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SoldQuantity(
    val text: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldQuantity> = SoldQuantityCreator()
    }

    class SoldQuantityCreator : Parcelable.Creator<SoldQuantity> {
        override fun createFromParcel(source: Parcel): SoldQuantity {
            // The string is asserted non-null with !!, so a parcel holding a null string makes
            // this throw NullPointerException.
            return SoldQuantity(source.readString()!!)
        }

        override fun newArray(size: Int): Array<SoldQuantity?> {
            return arrayOfNulls(size)
        }
    }
}
