/*
 * Describes a shortcut's text, colours, picture, deep link and tracking data, and writes them to a
 * Parcel with the four strings first and the Track last.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.track.Track

@Model
data class ShortcutActionComponent(
    val text: String,
    val textColor: String,
    val picture: String,
    val deepLink: String,
    val track: Track
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortcutActionComponent> = ShortcutActionComponentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(textColor)
        writeString(picture)
        writeString(deepLink)
        // writeParcelable also records Track's class name, so reading it back needs a class loader
        // that can resolve Track.
        writeParcelable(track, flags)
    }
}
