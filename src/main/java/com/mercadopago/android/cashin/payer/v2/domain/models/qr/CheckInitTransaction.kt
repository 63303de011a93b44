/*
 * Carries a status, an integer retry time and an optional ErrorText, and writes them to a Parcel
 * in constructor order so the CREATOR can rebuild the object.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.qr

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.ErrorText

@Keep
@Model
data class CheckInitTransaction(val status: String, val retryTime: Int, val error: ErrorText?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeInt(retryTime)
        // A null error writes only a 0 flag; otherwise a 1 flag is followed by the error's own
        // fields inline.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInitTransaction> = CheckInitTransactionCreator()
    }
}
