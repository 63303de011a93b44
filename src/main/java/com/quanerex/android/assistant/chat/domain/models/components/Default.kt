/*
 * Parcelable model pairing a title with a top-bar icon; both default to new instances rather than
 * null.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Default(
    val title: Title? = Title(),
    val icon: TopBarIcon? = TopBarIcon(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by a 0/1 presence flag, title first and then icon, so a
        // reader checks the int before reading the child.
        if (title == null) dest.writeInt(0) else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        if (icon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Default> = DefaultCreator()
    }
}
