/*
 * Parcels a message action's label, optional deeplink and optional track, and reads them back in
 * the same order they were written.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track

data class AndesMessageActionAttrs(
    val label: String,
    val deeplink: String?,
    val track: Track?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(deeplink)
        // The track is written with its class name, so reading needs a class loader. A null track
        // comes back as null.
        dest.writeParcelable(track, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageActionAttrs> = object : Parcelable.Creator<AndesMessageActionAttrs> {
            override fun createFromParcel(dest: Parcel): AndesMessageActionAttrs = AndesMessageActionAttrs(
                label = dest.readString()!!,
                deeplink = dest.readString(),
                track = dest.readParcelable(AndesMessageActionAttrs::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<AndesMessageActionAttrs?> = arrayOfNulls(size)
        }
    }
}
