/*
 * Wraps an optional modal title and writes it to a parcel as one string. ModalComponent writes it
 * after its own presence flag and reads it back through CREATOR. A null title survives the round
 * trip, because writeString and readString both carry null.
 */
package com.mercadopago.android.cashin.payer.v2.payer.domain.models.components

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderModalComponent(val title: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderModalComponent> = object : Parcelable.Creator<HeaderModalComponent> {
            override fun createFromParcel(parcel: Parcel): HeaderModalComponent {
                return HeaderModalComponent(parcel.readString())
            }

            override fun newArray(size: Int): Array<HeaderModalComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
