/*
 * Action attached to a form, holding a type string and optional tracking info. The parcel layout
 * is the type, then a 0/1 flag, then the tracking info when the flag is 1.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FormAction(
    val type: String? = null,
    val trackInfo: TrackInfo?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (trackInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            trackInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FormAction> = FormActionCreator()
    }
}
