/*
 * Carries the background color and text for an add-card element and writes them to a Parcel as a
 * string followed by the Text's own parcel data, which is read back in the same order.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.Text

/**
 * @param backgroundColorAndes the color used for the background
 * @param text the text to show
 **/
data class AddCardInformationDM(
    val backgroundColorAndes: String,
    val text: Text
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColorAndes)
        text.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddCardInformationDM> {
        /**
         * The Text is read straight after the color with no null flag, matching writeToParcel,
         * which always writes one.
         */
        override fun createFromParcel(parcel: Parcel): AddCardInformationDM {
            return AddCardInformationDM(
                parcel.readString()!!,
                Text.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddCardInformationDM?> {
            return arrayOfNulls(size)
        }
    }
}
