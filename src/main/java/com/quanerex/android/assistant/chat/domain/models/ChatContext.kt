/*
 * A parcelable domain model for a chat context, holding an id, an optional conversation id and
 * history string, and a mutable update time that defaults to the moment of creation.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import java.util.Date

@Model
data class ChatContext (
    val id: String = "",
    val conversationId: String? = null,
    val historyEnc: String? = null,
    var updateAt: Date? = Date()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatContext> = ChatContextCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(conversationId)
        dest.writeString(historyEnc)
        // The Date is written through Java serialization, and it is the last of the four values;
        // the creator must read them in this same order.
        dest.writeSerializable(updateAt)
    }

    class ChatContextCreator : Parcelable.Creator<ChatContext> {

        /**
         * id is never null when written, so the !! holds for parcels that writeToParcel produced.
         * updateAt may still come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ChatContext(
                id = parcel.readString()!!,
                conversationId = parcel.readString(),
                historyEnc = parcel.readString(),
                updateAt = parcel.readSerializable() as Date?)

        override fun newArray(size: Int) = arrayOfNulls<ChatContext>(size)
    }
}
