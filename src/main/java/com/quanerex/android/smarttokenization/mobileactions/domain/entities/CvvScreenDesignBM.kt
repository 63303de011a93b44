package com.quanerex.android.smarttokenization.mobileactions.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * How the backend wants the security code screen drawn for one card. The Parcel order is the
 * constructor order; [cardDetails] follows a 1/0 marker.
 */
data class CvvScreenDesignBM(
    val title: String? = null,
    val subtitle: String? = null,
    val buttonTitle: String? = null,
    val buttonLoadingTitle: String? = null,
    val lastDigits: String = "",
    val cardDetails: CardDetails? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(buttonTitle)
        dest.writeString(buttonLoadingTitle)
        dest.writeString(lastDigits)
        cardDetails?.let {
            dest.writeInt(1)
            dest.writeInt(it.cvvLength)
            dest.writeString(it.cardFontColor)
            dest.writeString(it.cardBackgroundColor)
            dest.writeString(it.cardArtIconUrl)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CvvScreenDesignBM> {
        override fun createFromParcel(parcel: Parcel): CvvScreenDesignBM = CvvScreenDesignBM(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString().orEmpty(),
            if (parcel.readInt() != 0) {
                CardDetails(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString().orEmpty())
            } else null
        )

        override fun newArray(size: Int): Array<CvvScreenDesignBM?> = arrayOfNulls(size)
    }
}

/** The card drawn on the screen; its security code has [cvvLength] digits. */
data class CardDetails(
    val cvvLength: Int,
    val cardFontColor: String? = null,
    val cardBackgroundColor: String? = null,
    val cardArtIconUrl: String = "",
)
