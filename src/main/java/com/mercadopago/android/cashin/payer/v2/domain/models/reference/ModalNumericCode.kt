/*
 * Holds an optional title and button label for a numeric-code modal and writes both as Parcel
 * strings, title first, for the CREATOR to read back.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.reference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModalNumericCode(val title: String?, val button: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(button)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalNumericCode> = ModalNumericCodeCreator()
    }
}
