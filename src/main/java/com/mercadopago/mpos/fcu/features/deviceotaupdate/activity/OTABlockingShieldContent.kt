/*
 * Carries string resource ids, an image name and optional help button data for an OTA blocking
 * screen, with Parcelable written by hand. writeToParcel and createFromParcel must keep exactly
 * the same field order, or every later field is read from the wrong slot.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u

internal data class OTABlockingShieldContent(
    val title: Int,
    val subtitle: Int,
    val buttonTitle: Int,
    val odrImage: String,
    val helpButtonTitle: Int? = null,
    val helpWebLink: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(subtitle)
        dest.writeInt(buttonTitle)
        dest.writeString(odrImage)
        // A null help title is written as a single 0; the reader treats 0 as null and otherwise
        // reads one more int.
        if (helpButtonTitle == null) {
            dest.writeInt(0)
        } else {
            u.s(dest, 1, helpButtonTitle)
        }
        dest.writeString(helpWebLink)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OTABlockingShieldContent> {
            override fun createFromParcel(parcel: Parcel) = OTABlockingShieldContent(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<OTABlockingShieldContent?>(size)
        }
    }
}
