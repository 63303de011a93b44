/*
 * Holds the first step's optional view track, its title and an optional button, and parcels them
 * in that order. The track and the button handle null in different ways, so the reader mirrors
 * each one.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class StepOneAttrs(
    val viewTrack: Track?,
    val title: String,
    val buttonAttrs: ButtonAttrs?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records null itself, so no presence flag is needed here, unlike for
        // buttonAttrs.
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(title)
        if (buttonAttrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonAttrs.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StepOneAttrs> {
            // Loads the track with this class's class loader, because readParcelable needs a
            // loader to rebuild the stored class.
            override fun createFromParcel(parcel: Parcel) = StepOneAttrs(
                parcel.readParcelable(StepOneAttrs::class.java.classLoader),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<StepOneAttrs>(size)
        }
    }
}
