/*
 * Flattens a label component's text, optional values list and tracking data into an Android
 * Parcel, in a fixed order that LabelComponentCreator is paired with. Each nullable nested object
 * is preceded by an int flag, 0 for absent and 1 for present.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.assistant.chat.domain.models.Value
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class LabelComponent(
    val labelText: String? = null,
    val values: List<Value>? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
) : Component() {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(labelText)
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // a size of 0.
        if (values == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(values.size)
            values.forEach { it.writeToParcel(out, flags) }
        }
        writeString(type)
        writeString(subtype)
        if (trackInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            trackInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelComponent> = LabelComponentCreator()
    }
}
