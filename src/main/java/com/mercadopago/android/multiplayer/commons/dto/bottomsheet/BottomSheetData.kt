/*
 * Holds the content of a bottom sheet (title, subtitle, up to three Action buttons and optional
 * input settings) and makes it Parcelable so it can be passed between Android components. The
 * Parcel constructor has to read values in the same order writeToParcel writes them.
 */
package com.mercadopago.android.multiplayer.commons.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action

data class BottomSheetData(
    val title: String?,
    val subtitle: String?,
    val button1: Action?,
    val button2: Action?,
    val button3: Action?,
    val inputData: BottomSheetInputData?,
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; swapping two reads would put values into
     * the wrong fields, such as one button into another's slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Action::class.java.classLoader),
        parcel.readParcelable(Action::class.java.classLoader),
        parcel.readParcelable(Action::class.java.classLoader),
        parcel.readParcelable(BottomSheetInputData::class.java.classLoader),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // A null button is written as a null marker and read back as null, so the absent buttons
        // survive the round trip.
        parcel.writeParcelable(button1, flags)
        parcel.writeParcelable(button2, flags)
        parcel.writeParcelable(button3, flags)
        parcel.writeParcelable(inputData, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Android locates the Parcelable factory through a static field named CREATOR, which this
     * named companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<BottomSheetData> {
        override fun createFromParcel(parcel: Parcel): BottomSheetData = BottomSheetData(parcel)

        override fun newArray(size: Int): Array<BottomSheetData?> = arrayOfNulls(size)
    }
}
