/*
 * Lists the stages a failure can belong to, and passes each value through an Android Parcel by its
 * constant name alone.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.error

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class GallavikErrorCategory : Parcelable {
    /**
     * Each constant's category string equals its own name.
     */
    SDK {
        override val category: String = "SDK"
    },
    SETUP_TRANSACTION {
        override val category: String = "SETUP_TRANSACTION"
    },
    INIT_TRANSACTION {
        override val category: String = "INIT_TRANSACTION"
    },
    CONFIRM_TRANSACTION {
        override val category: String = "CONFIRM_TRANSACTION"
    },
    CARD_VALIDATION {
        override val category: String = "CARD_VALIDATION"
    },
    CARD_RENEW_CONTRACT {
        override val category: String = "CARD_RENEW_CONTRACT"
    };

    abstract val category: String

    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel reads it back with valueOf, so the
        // written name must match a constant that exists when the parcel is read.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GallavikErrorCategory> {
        /**
         * The non-null assertion throws on a null string, and valueOf throws
         * IllegalArgumentException for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<GallavikErrorCategory?>(size)
    }
}
