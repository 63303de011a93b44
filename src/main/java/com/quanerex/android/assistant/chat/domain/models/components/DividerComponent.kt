/*
 * Divider component that adds a label, label text and an optional duration to the base type,
 * subtype and tracking fields, and writes all six to a parcel in declaration order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DividerComponent(
    val label: String?,
    val labelText: String?,
    val duration: Long?,
    override val type: String?,
    override val subtype: String?,
    override val trackInfo: TrackInfo?
) : Component() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(labelText)
        // A nullable Long cannot be written directly, so a presence flag comes first: null writes
        // only 0, while a duration of 5000 writes 1 and then 5000.
        if (duration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(duration)
        }
        dest.writeString(type)
        dest.writeString(subtype)
        if (trackInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            trackInfo.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String =
        "DividerComponent(label=$label, labelText=$labelText, duration=$duration, type=$type, subtype=$subtype, trackInfo=$trackInfo)"

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DividerComponent> = DividerComponentCreator()
    }
}
