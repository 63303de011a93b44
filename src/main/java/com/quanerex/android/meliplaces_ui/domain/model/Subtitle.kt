/*
 * Subtitle pairs a Priority with display text and parcels the priority as its enum name, followed
 * by the text.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Subtitle(val priority: Priority, val text: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(priority.name)
        dest.writeString(text)
    }

    class SubtitleCreator : Parcelable.Creator<Subtitle> {
        /**
         * Arguments are evaluated left to right, so priority is read before text. valueOf throws
         * for a name that matches no Priority constant.
         */
        override fun createFromParcel(source: Parcel) =
            Subtitle(Priority.valueOf(source.readString()!!), source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Subtitle>(size)
    }

    enum class Priority {
        HIGH,
        LOW,
        NONE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subtitle> = SubtitleCreator()
    }
}
