/*
 * Carries a barcode, an optional debt id and a deep link, and can be passed as a Java Serializable
 * or as a Parcelable. The parcel layout is barcode, then a 0/1 flag with the debt id after a 1,
 * then deepLink. writeToParcel writes it and CREATOR reads it back, so the two must stay in the
 * same order.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BarcodeQueryParam(

    val barcode: String,

    val debtId: Long?,

    val deepLink: String
) : Serializable, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(barcode)
        // Presence flag followed by the value when debtId is set
        debtId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(deepLink)
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeQueryParam> {
            // For a null debtId the flag read is 0, so no long is consumed and the next string
            // read is deepLink.
            override fun createFromParcel(source: Parcel) =
                BarcodeQueryParam(
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString()!!
                )
            override fun newArray(size: Int) = arrayOfNulls<BarcodeQueryParam?>(size)
        }

        /**
         * Fixed so that instances serialized earlier still match this class when read back.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -4141856562370977861
    }
}
