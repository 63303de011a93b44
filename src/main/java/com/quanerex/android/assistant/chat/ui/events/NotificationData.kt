/*
 * Carries an optional position, component and type through a Parcel. Fields are written in a fixed
 * order that the reader behind CREATOR has to consume the same way.
 */
package com.quanerex.android.assistant.chat.ui.events

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.components.Component

data class NotificationData(
    val position: Int? = null,
    val component: Component? = null,
    val type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells whether a position follows
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The position int is present only after a flag of 1, so a reader must check the flag
            // first.
            out.writeInt(position)
        }
        out.writeParcelable(component, flags)
        out.writeString(type)
    }

    companion object {
        /**
         * The JvmField annotation exposes CREATOR as a static field, the name the Android
         * Parcelable mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = NotificationDataCreator()
    }
}
