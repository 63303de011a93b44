/*
 * Carries a card's authentication and online flags, its contents, infos, records and warning
 * strings between Android components by flattening them into a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable

data class GallavikCardContents(
    val isAuthenticated: Boolean,
    val online: Boolean,
    val cardContents: CardContents,
    val cardInfos: CardInfos,
    val cardRecords: CardRecords,
    val warnings: List<String>
) : Parcelable {
    /**
     * Each field is read in the order writeToParcel wrote it: a stored 1 becomes true and 0
     * becomes false. The three nested objects have no presence marker, so they are always read
     * back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        CardContents.CREATOR.createFromParcel(parcel),
        CardInfos.CREATOR.createFromParcel(parcel),
        CardRecords.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAuthenticated) 1 else 0)
        parcel.writeInt(if (online) 1 else 0)
        cardContents.writeToParcel(parcel, flags)
        cardInfos.writeToParcel(parcel, flags)
        cardRecords.writeToParcel(parcel, flags)
        parcel.writeStringList(warnings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GallavikCardContents> {
        override fun createFromParcel(parcel: Parcel): GallavikCardContents {
            return GallavikCardContents(parcel)
        }

        override fun newArray(size: Int): Array<GallavikCardContents?> {
            return arrayOfNulls(size)
        }
    }
}
