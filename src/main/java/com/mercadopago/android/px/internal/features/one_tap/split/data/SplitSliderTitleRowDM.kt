/*
 * A slider title row with a required left text and an optional right text, moved through Android
 * Parcels.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.data

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.TextDM

data class SplitSliderTitleRowDM(
    val left: TextDM,
    val right: TextDM?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Layout is the left text, then 0 for no right text or 1 followed by the right text;
     * createFromParcel reads the same sequence, so changing one side means changing the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        left.writeToParcel(dest, flags)
        if (right == null) dest.writeInt(0) else {
            dest.writeInt(1)
            right.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitSliderTitleRowDM> {
            override fun createFromParcel(parcel: Parcel) = SplitSliderTitleRowDM(
                TextDM.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null  else TextDM.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SplitSliderTitleRowDM?> = arrayOfNulls(size)
        }
    }
}
