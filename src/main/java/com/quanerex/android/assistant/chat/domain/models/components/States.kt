/*
 * Bundles the default, writing and fallback states, each built with its no-argument constructor
 * unless one is passed, and parcels them in that order. A caller can still pass null for any of
 * them, so each is written behind a 0/1 presence flag before its own fields.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class States(
    val default: Default? = Default(),
    val writing: Writing? = Writing(),
    val fallback: Fallback? = Fallback()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (default == null) {
            writeInt(0)
        } else {
            writeInt(1)
            default.writeToParcel(out, flags)
        }
        if (writing == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writing.writeToParcel(out, flags)
        }
        if (fallback == null) {
            writeInt(0)
        } else {
            writeInt(1)
            fallback.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<States> = StatesCreator()
    }
}
