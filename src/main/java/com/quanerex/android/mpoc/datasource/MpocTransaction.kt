package com.quanerex.android.mpoc.datasource

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.history.base.callback.c
import java.math.BigDecimal

@Keep
data class MpocTransaction(
    val amount: BigDecimal,
    val tipAmount: BigDecimal? = null,
    val description: String? = null,
    val cardType: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order; CREATOR must read them back in exactly this order,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(amount)
            writeSerializable(tipAmount)
            writeString(description)
            writeString(cardType)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator<MpocTransaction> = c(25)
    }
}
