/*
 * A button inside a component list, with a label, an optional icon and the shared type, subtype
 * and tracking fields, written to a Parcel in the order they are declared.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonComponent(
    val label: String?,
    val icon: ButtonIcon?,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
) : Component() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        // Each nullable object gets a presence flag: 0 alone for null, or 1 followed by the
        // object's own fields, so a reader must check the flag before reading.
        if (this.icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.icon!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.type)
        dest.writeString(this.subtype)
        if (this.trackInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.trackInfo!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonComponent> = ButtonComponentCreator()
    }
}
