/*
 * Writes a link card's image source, URL, title, description, type and subtype as Parcel strings,
 * then its tracking data, for LinkComponentCreator to read back in that order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class LinkComponent(
    val imageSrc: String? = null,
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
) : Component() {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(imageSrc)
        writeString(url)
        writeString(title)
        writeString(description)
        writeString(type)
        writeString(subtype)
        // A reader must check this int before reading TrackInfo: 0 means nothing follows, and 1
        // means TrackInfo's own fields follow.
        if (trackInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            trackInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkComponent> = LinkComponentCreator()
    }
}
