/*
 * Parcels one flow step: its id, a count-prefixed run of connection entries, the step data and the
 * UI type, with nested objects written inline through their own writeToParcel.
 */
package com.quanerex.android.credits.pl.model.entities.steps

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class Step<T>(
    open val id: String,
    open val connections: Map<String, StepConnection>,
    open val data: StepData,
    open val uiType: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(connections.size)
        for (entry in connections.entries) {
            dest.writeString(entry.key)
            // Written inline with no class marker, so a reader must already know that each value
            // is a StepConnection.
            entry.value.writeToParcel(dest, flags)
        }
        data.writeToParcel(dest, flags)
        dest.writeString(uiType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Step<*>> = StepCreator()
    }
}
