/*
 * Lists the two success stages, each category string equal to its constant name, and parcels each
 * value by that name only.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.success

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class GallavikSuccessCategory : Parcelable {
    SETUP_TRANSACTION {
        override val category: String = "SETUP_TRANSACTION"
    },
    CONFIRM_TRANSACTION {
        override val category: String = "CONFIRM_TRANSACTION"
    };

    abstract val category: String

    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GallavikSuccessCategory> {
        /**
         * Reading back calls valueOf on the written name, so a null or unknown string throws
         * rather than giving a default.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<GallavikSuccessCategory?>(size)
    }
}
