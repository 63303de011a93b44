/*
 * Wraps a single LinkableText label. Parceling delegates entirely to LinkableText and adds no flag
 * or extra data.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BottomInfoDM(
    val label: LinkableText
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        label.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BottomInfoDM> {
        /**
         * The parcel must be positioned at the start of the label's data, since nothing precedes
         * it.
         */
        override fun createFromParcel(parcel: Parcel) =
            BottomInfoDM(
                LinkableText.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(parcel: Int): Array<BottomInfoDM?> {
            return arrayOfNulls(parcel)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomInfoDM> = BottomInfoDM.Creator()
    }
}
