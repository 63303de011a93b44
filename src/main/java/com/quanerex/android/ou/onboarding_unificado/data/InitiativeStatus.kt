/*
 * Records whether one named initiative is completed, and can be passed between components as a
 * Parcelable or kept as a Serializable.
 */
package com.quanerex.android.ou.onboarding_unificado.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InitiativeStatus(
    val initiative: String,
    val isCompleted: Boolean,
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(initiative)
            // The flag is written as an int, 1 or 0, and createFromParcel must read the fields in
            // this same order.
            writeInt(if (isCompleted) 1 else 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<InitiativeStatus> {
        override fun createFromParcel(parcel: Parcel): InitiativeStatus = with(parcel) {
            InitiativeStatus(
                readString()!!,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InitiativeStatus?> = arrayOfNulls(size)
    }
}
