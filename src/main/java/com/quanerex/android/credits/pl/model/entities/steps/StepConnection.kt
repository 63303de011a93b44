/*
 * Parcels one edge between steps: its id, an optional force-sync flag and the id of the next step.
 */
package com.quanerex.android.credits.pl.model.entities.steps

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StepConnection(
    val id: String,
    val forceSync: Boolean?,
    val nextStep: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable flag: presence marker followed by the value
        if (forceSync == null) {
            // Example: null writes only 0, false writes 1 then 0, and true writes 1 then 1, so a
            // reader must check the first int before reading a second.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forceSync) 1 else 0)
        }
        dest.writeString(nextStep)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepConnection> = StepConnectionCreator()
    }
}
