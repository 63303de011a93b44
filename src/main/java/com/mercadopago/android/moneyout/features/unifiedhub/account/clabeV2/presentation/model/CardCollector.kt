/*
 * Holds five nullable strings and an optional icon, and writes them into a Parcel by hand in a
 * fixed order that CardCollectorParcelCreator reads back by position.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CardCollector(
    val title: String?,
    val subtitleDimo: String?,
    val labelUserNameFieldDimo: String?,
    val descriptionDimo: String?,
    val icon: Icon?,
    val helperUserNameErrorDimo: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCollector> = CardCollectorParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitleDimo)
        dest.writeString(labelUserNameFieldDimo)
        dest.writeString(descriptionDimo)
        // The icon sits in the middle of the sequence behind a 0/1 marker and writes its fields
        // inline, so it must write exactly what Icon.CREATOR reads, or helperUserNameErrorDimo
        // comes back misaligned.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(helperUserNameErrorDimo)
    }

    class CardCollectorParcelCreator : Parcelable.Creator<CardCollector> {
        /**
         * Arguments are evaluated left to right, matching the write order: four strings, then the
         * icon marker and icon, then the last string.
         */
        override fun createFromParcel(parcel: Parcel) = CardCollector(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CardCollector?> {
            return arrayOfNulls(size)
        }
    }
}
