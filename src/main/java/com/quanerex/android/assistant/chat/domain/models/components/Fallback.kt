/*
 * Fallback model with a class name, title, helper and icon. It is written to a parcel as the
 * string followed by three flag-prefixed children, in that order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Fallback(
    val className: String? = null,
    val title: Title? = Title(),
    val helper: Helper? = Helper(),
    val icon: TopBarIcon? = TopBarIcon(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null itself, so unlike the three children this field needs no
        // presence flag.
        dest.writeString(className)
        if (title == null) dest.writeInt(0) else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        if (helper == null) dest.writeInt(0) else {
            dest.writeInt(1)
            helper.writeToParcel(dest, flags)
        }

        if (icon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Fallback> = FallbackCreator()
    }
}
