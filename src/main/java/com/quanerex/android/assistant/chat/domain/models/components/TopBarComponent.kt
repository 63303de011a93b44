/*
 * Describes a top bar with a default state name, optional actions, per-state content, alternative
 * text and tracking data, and parcels it for TopBarComponentCreator. Nested Actions, States and
 * TrackInfo each write their own fields after a 0/1 presence flag, so a reader has to follow this
 * exact order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TopBarComponent(
    var defaultState: String,
    val actions: Actions? = null,
    val states: States?,
    val altText: String? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
) : Component() {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(defaultState)
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            actions.writeToParcel(out, flags)
        }
        if (states == null) {
            writeInt(0)
        } else {
            writeInt(1)
            states.writeToParcel(out, flags)
        }
        writeString(altText)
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
        val CREATOR: Parcelable.Creator<TopBarComponent> = TopBarComponentCreator()
    }
}
