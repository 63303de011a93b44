package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Owner(val name: String?,
                 val obfuscate: String?,
                 val initials: String?,
                 val isNameObfuscated: Boolean?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Owner> {
            override fun createFromParcel(parcel: Parcel) = Owner(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.run {
                // The first int is the presence flag and the second is the value, so the ints 1, 0
                // give false and a lone 0 gives null.
                if (readInt() == 0) null else readInt() != 0
            })

            override fun newArray(size: Int) = arrayOfNulls<Owner>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(obfuscate)
            writeString(initials)
            isNameObfuscated.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
        }
    }
}
