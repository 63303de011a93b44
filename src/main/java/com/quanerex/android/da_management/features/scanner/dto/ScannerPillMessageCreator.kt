/*
 * Rebuilds a ScannerPillMessage from a Parcel and makes nullable arrays of it for Android
 * parceling.
 */
package com.quanerex.android.da_management.features.scanner.dto

import android.os.Parcel
import android.os.Parcelable

class ScannerPillMessageCreator : Parcelable.Creator<ScannerPillMessage> {
    override fun createFromParcel(source: Parcel): ScannerPillMessage {
        // Reads must follow the parcel's write order; a null first string fails the !! check and
        // throws.
        return ScannerPillMessage(
            normalText = source.readString()!!,
            linkText = source.readString(),
            accentColor = source.readInt(),
            displayTimeMs = source.readInt()
        )
    }

    override fun newArray(size: Int): Array<ScannerPillMessage?> = arrayOfNulls(size)
}
