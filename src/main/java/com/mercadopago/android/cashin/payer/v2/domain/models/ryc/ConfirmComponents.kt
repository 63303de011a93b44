/*
 * Carries a single ConfirmStatus through an Android Parcel: writeToParcel stores the enum's name
 * as one string, and CREATOR reads that string back and turns it into the constant with valueOf.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.ryc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ConfirmComponents(val status: ConfirmStatus) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmComponents> = object : Parcelable.Creator<ConfirmComponents> {
            override fun createFromParcel(parcel: Parcel): ConfirmComponents {
                // If the name read back matches no ConfirmStatus constant, valueOf throws
                // IllegalArgumentException instead of returning an object.
                return ConfirmComponents(ConfirmStatus.valueOf(parcel.readString() ?: ""))
            }

            override fun newArray(size: Int): Array<ConfirmComponents?> {
                return arrayOfNulls(size)
            }
        }
    }
}
