/*
 * Holds a title, a description and two optional enum values from the andesui message library, and
 * flattens them into an Android Parcel. Each enum is stored as a 0 for null, or as a 1 followed by
 * its constant name. MessageCreator reads title, hierarchy, type and description back in that same
 * order.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Message(
    val title: String?,
    val hierarchy: AndesMessageHierarchy?,
    val types: AndesMessageType?,
    val description: String?
) : Parcelable {
    override fun toString() =
        "Message(title=$title, hierarchy=$hierarchy, types=$types, description=$description)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        // The constant name is stored, so the read side resolves it with valueOf, which throws
        // IllegalArgumentException if no constant has that name.
        this.hierarchy?.run {
            dest.writeInt(1)
            dest.writeString(this.name)
        } ?: dest.writeInt(0)
        this.types?.run {
            dest.writeInt(1)
            dest.writeString(this.name)
        } ?: dest.writeInt(0)
        dest.writeString(this.description)
    }

    class MessageCreator : Parcelable.Creator<Message> {
        /**
         * Both marker checks give null on 0; the second is written with its branches swapped but
         * means the same. The !! relies on writeToParcel always following a 1 with a non-null
         * name.
         */
        override fun createFromParcel(parcel: Parcel): Message =
            Message(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AndesMessageHierarchy.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) AndesMessageType.valueOf(parcel.readString()!!) else null,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }
}
