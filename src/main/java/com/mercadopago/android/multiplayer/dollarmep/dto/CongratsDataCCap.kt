/*
 * Carries a CongratsData plus close action, payment method and amount details between Android
 * components as a hand-written Parcelable. writeToParcel and the creator must handle the fields in
 * the same order. The two nullable fields that are not Parcelable write a presence flag first.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData
import com.mercadopago.android.multiplayer.commons.dto.congrats.Thumbnail
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

data class CongratsDataCCap(
    val simpleCongratsData: CongratsData,
    val closeAction: Actions? = null,
    val paymentMethodLabel: String? = "",
    val formattedAmount: Double? = 0.0,
    val amountLabel: String? = "",
    val paymentMethodThumbnail: Thumbnail? = null,
    val trackingData: TrackingData? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(simpleCongratsData, flags)
        dest.writeParcelable(closeAction, flags)
        dest.writeString(paymentMethodLabel)
        // A 0 flag stands for null, and a 1 flag is followed by the double; the creator reads the
        // flag before deciding whether to read a double.
        if (formattedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(formattedAmount)
        }
        dest.writeString(amountLabel)
        dest.writeParcelable(paymentMethodThumbnail, flags)
        // TrackingData is written inline rather than through writeParcelable, so the reading side
        // calls TrackingData.CREATOR directly after checking the flag.
        if (trackingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackingData.writeToParcel(dest, flags)
        }
    }

    class CongratsDataCCapCreator : Parcelable.Creator<CongratsDataCCap> {
        /**
         * Reads the fields in the exact order they were written. The first value is
         * force-unwrapped because simpleCongratsData is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = CongratsDataCCap(
            parcel.readParcelable(CongratsDataCCap::class.java.classLoader)!!,
            parcel.readParcelable(CongratsDataCCap::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readParcelable(CongratsDataCCap::class.java.classLoader),
            if (parcel.readInt() != 0) TrackingData.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<CongratsDataCCap>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsDataCCap> = CongratsDataCCapCreator()
    }
}
