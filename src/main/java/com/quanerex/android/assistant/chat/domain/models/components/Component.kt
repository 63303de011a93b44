/*
 * Base parcelable chat component holding a type, subtype and optional tracking info. Subclasses
 * override these properties and write their own parcel layout. Each class exposes a CREATOR from a
 * separate creator class, which must read the fields back in the order they are written.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class Component(
    open val type: String? = null,
    open val subtype: String? = null,
    open val trackInfo: TrackInfo? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        // Equality compares only type and subtype, so a difference in trackInfo is ignored, and
        // any non-Component gives false.
        val otherAsComponent = other as? Component ?: return false
        return this.type == otherAsComponent.type &&
                this.subtype == otherAsComponent.subtype
    }

    override fun hashCode(): Int = super.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(subtype)
        val trackInfo = this.trackInfo
        if (trackInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            trackInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Component> = ComponentCreator()
    }
}
