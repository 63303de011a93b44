/*
 * Holds retry content and its type and writes both as Parcel strings, content first, for
 * RetryDataCreator to read back in that order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RetryData(
    val content: String?,
    val type: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(content)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetryData> = RetryDataCreator()
    }
}
