/*
 * Parcelable model holding a nullable aid and csn, written to and read from a Parcel as two
 * strings in that fixed order.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardRecords(val aid: String?, val csn: String?): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(aid)
        writeString(csn)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardRecords> {
        /**
         * Nulls survive the round trip, since both fields are nullable strings.
         */
        override fun createFromParcel(parcel: Parcel) = CardRecords(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<CardRecords?> = arrayOfNulls(size)
    }
}
