/*
 * Holds the settings for a message (dismiss flag, title, body, hierarchy, type and up to three
 * optional actions) and flattens them into a Parcel. AndesMessageAttrsCreator reads them back in
 * exactly the order writeToParcel writes them, so any field added, removed or reordered here must
 * be changed in both places.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType

data class AndesMessageAttrs(
    val isDismissable: Boolean,
    val title: String?,
    val body: String?,
    val hierarchy: AndesMessageHierarchy,
    val type: AndesMessageType,
    val primaryAction: AndesMessageActionAttrs?,
    val secondaryAction: AndesMessageActionAttrs?,
    val linkAction: AndesMessageActionAttrs?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false, because the creator
        // rebuilds it with readInt() != 0.
        dest.writeInt(if (isDismissable) 1 else 0)
        dest.writeString(title)
        dest.writeString(body)
        // Enums travel as their constant names and are rebuilt with valueOf, so renaming a
        // constant breaks reading.
        dest.writeString(hierarchy.name)
        dest.writeString(type.name)
        // Each optional action gets a presence flag first: 0 means nothing follows, 1 means the
        // action's own fields follow.
        if (primaryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryAction.writeToParcel(dest, flags)
        }
        if (secondaryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryAction.writeToParcel(dest, flags)
        }
        if (linkAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkAction.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageAttrs> = AndesMessageAttrsCreator()
    }
}
