/*
 * Packages a step's view track, title, optional copy section, snackbar text and optional button
 * settings as a Parcelable. The private Parcel constructor reads in exactly the order
 * writeToParcel writes, so a field added to one must go at the same position in the other.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class StepTwoAttrs(
    val viewTrack: Track?,
    val title: String,
    val copySection: CopySectionAttrs?,
    val snackbarText: String,
    val buttonAttrs: ButtonAttrs?
) : Parcelable {
    /**
     * Each nullable nested object is preceded by an int marker. For example, a marker of 0 gives
     * null for copySection, and the next read goes straight on to the snackbar text.
     */
    private constructor(parcel: Parcel): this(
        parcel.readParcelable(StepTwoAttrs::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CopySectionAttrs.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.viewTrack, flags)
        dest.writeString(this.title)
        // Writing the marker before the object keeps the stream aligned with the constructor's
        // readInt check.
        if (this.copySection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.copySection.writeToParcel(dest, flags)
        }
        dest.writeString(this.snackbarText)
        if (this.buttonAttrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.buttonAttrs.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StepTwoAttrs> {
        override fun createFromParcel(parcel: Parcel): StepTwoAttrs =
            StepTwoAttrs(parcel)

        override fun newArray(size: Int): Array<StepTwoAttrs?> =
            arrayOfNulls(size)
    }
}
