/*
 * Describes the text-input part of a bottom sheet and writes it to a Parcel. The two nullable
 * strings and help come back unchanged, but the nullable flag and counts are written as plain
 * values. As a result, a null showDigitsCounter comes back as false, and a null minDigitsCount or
 * maxDigitsCount comes back as 0.
 */
package com.mercadopago.android.multiplayer.commons.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetInputData(
    val title: String?,
    val editableHint: String?,
    val help: String?,
    val showDigitsCounter: Boolean?,
    val minDigitsCount: Int?,
    val maxDigitsCount: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(title)
        parcel.writeString(editableHint)
        parcel.writeString(help)
        parcel.writeByte(if (showDigitsCounter == true) 1 else 0)
        // Null is flattened to 0 here; for example, minDigitsCount = null is read back as 0, not
        // null.
        parcel.writeInt(minDigitsCount ?: 0)
        parcel.writeInt(maxDigitsCount ?: 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetInputData> {
        override fun createFromParcel(parcel: Parcel): BottomSheetInputData = BottomSheetInputData(parcel)

        override fun newArray(size: Int): Array<BottomSheetInputData?> = arrayOfNulls(size)
    }
}
