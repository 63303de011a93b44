package com.quanerex.android.assistant.chat.ui.events

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.components.Component

/**
 * Reads a [NotificationData] in the order writeToParcel wrote it: the flag telling whether a
 * position follows, the position when there is one, the component, the type.
 */
class NotificationDataCreator : Parcelable.Creator<NotificationData> {

    override fun createFromParcel(parcel: Parcel): NotificationData {
        val position = if (parcel.readInt() == 0) null else parcel.readInt()
        @Suppress("DEPRECATION")
        val component = parcel.readParcelable<Component>(Component::class.java.classLoader)
        val type = parcel.readString()
        return NotificationData(position, component, type)
    }

    override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)
}
