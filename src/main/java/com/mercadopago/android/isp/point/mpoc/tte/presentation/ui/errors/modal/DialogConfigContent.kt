package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.os.Parcel
import android.os.Parcelable

/**
 * Data object config title and subtitle of error modal and error image
 *
 * @param title is a title of error modal
 * @param subtitle is a subtitle of error modal
 * @param odrImageName is a name of the ODR image
 */
data class DialogConfigContent(
    val title: String,
    val subtitle: String,
    val odrImageName: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the constructor argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(odrImageName)
    }

    companion object CREATOR : Creator<DialogConfigContent> {
        override fun createFromParcel(parcel: Parcel): DialogConfigContent {
            // title and subtitle are written non-null, so the !! holds for parcels written by
            // writeToParcel; odrImageName may stay null.
            return DialogConfigContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DialogConfigContent?> {
            return arrayOfNulls(size)
        }
    }
}
