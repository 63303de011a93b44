/*
 * Holds the title, body text, hierarchy and type of a message shown in a modal body, and writes
 * them to a Parcel nested inside ModalAttrs. Both strings are written directly. Each enum is
 * preceded by an int flag, 0 for null or 1 followed by the constant's name.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType

data class ModalBodyAttrs(
    val andesMessageTitle: String?,
    val andesMessageBody: String?,
    val andesMessageHierarchy: AndesMessageHierarchy?,
    val andesMessageType: AndesMessageType?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalBodyAttrs> = object : Parcelable.Creator<ModalBodyAttrs> {
            // Field order must match writeToParcel; the !! on each enum name holds because a name
            // string is only written after flag 1.
            override fun createFromParcel(source: Parcel): ModalBodyAttrs = ModalBodyAttrs(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else AndesMessageHierarchy.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else AndesMessageType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<ModalBodyAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * with(dest) makes the Parcel the receiver, so the writes below call it directly and the
     * function still returns Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(andesMessageTitle)
        writeString(andesMessageBody)
        if (andesMessageHierarchy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(andesMessageHierarchy.name)
        }
        if (andesMessageType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(andesMessageType.name)
        }
    }
}
