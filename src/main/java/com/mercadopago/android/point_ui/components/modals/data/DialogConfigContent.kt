/*
 * Holds the title, subtitle and optional images of one modal content entry and parcels them by
 * hand. Fields are written in the order title, subtitle, odrImageName, lottieDrawable, and CREATOR
 * reads them back in that same order.
 */
package com.mercadopago.android.point_ui.components.modals.data

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

data class DialogConfigContent(
    val title: String,
    val subtitle: String,
    val odrImageName: String?,
    val lottieDrawable: Drawable? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(odrImageName)
        // The drawable goes through writeValue, so reading it back needs a class loader, which
        // createFromParcel supplies.
        parcel.writeValue(lottieDrawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogConfigContent> = object : Parcelable.Creator<DialogConfigContent> {
            override fun createFromParcel(parcel: Parcel): DialogConfigContent {
                // Title and subtitle are asserted non-null on read, matching their non-null types,
                // while odrImageName and the drawable may come back null.
                return DialogConfigContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readValue(DialogConfigContent::class.java.classLoader) as Drawable?
                )
            }

            override fun newArray(size: Int): Array<DialogConfigContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
