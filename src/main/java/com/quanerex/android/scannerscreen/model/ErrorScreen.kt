/*
 * Holds up to two optional buttons for an error screen and writes them into an Android Parcel by
 * hand. Each button goes in as an int marker (0 for absent, 1 for present), followed by that
 * button's own data when present. CREATOR reads the same markers back in the same order.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.scannerscreen.model.button.Button

data class ErrorScreen(
        val primaryButton: Button? = null,
        val secondaryButton: Button? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (primaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }
        if (secondaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondaryButton.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorScreen> {
            // Order matters here: the first marker and button read become primaryButton and the
            // second become secondaryButton, which is the order writeToParcel uses.
            override fun createFromParcel(parcel: Parcel) = ErrorScreen(
                    if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ErrorScreen?> = arrayOfNulls(size)
        }
    }
}
