/*
 * Wraps one nullable error message as a Parcelable. The parcel holds just that single string,
 * which ErrorTextCreator must read back.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ErrorText(
    val message: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorText> = ErrorTextCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }
}
