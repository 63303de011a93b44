/*
 * Pairs an optional snackbar text with an optional icon and parcels them in order: the text
 * string, then an int flag, where 0 means no icon and 1 is followed by the icon's data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SnackBarItem(
    val text: String? = null,
    val icon: Icon? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The text needs no flag because writeString records null itself and readString returns
        // it. The icon is a nested object, so it needs the explicit flag.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SnackBarItem> {
        override fun createFromParcel(parcel: Parcel): SnackBarItem {
            return SnackBarItem(
                text = parcel.readString(),
                icon = if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SnackBarItem?> {
            return arrayOfNulls(size)
        }
    }
}
