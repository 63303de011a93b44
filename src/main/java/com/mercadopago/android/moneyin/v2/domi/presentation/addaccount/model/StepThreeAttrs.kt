/*
 * Packages a step's view track, subtitle and optional button settings as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class StepThreeAttrs(
    val viewTrack: Track?,
    val subtitle: String,
    val buttonAttrs: ButtonAttrs?
) : Parcelable {
    /**
     * Reads the fields back in write order. The subtitle's !! relies on writeToParcel having
     * stored a non-null string.
     */
    private constructor(parcel: Parcel): this(
        parcel.readParcelable(StepThreeAttrs::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.viewTrack, flags)
        dest.writeString(this.subtitle)
        // A 0 or 1 marker goes before the nested object, so the reader knows whether to decode it
        // or return null.
        if (this.buttonAttrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.buttonAttrs.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<StepThreeAttrs> {
        override fun createFromParcel(parcel: Parcel): StepThreeAttrs =
            StepThreeAttrs(parcel)

        override fun newArray(size: Int): Array<StepThreeAttrs?> = arrayOfNulls(size)
    }
}
