/*
 * Parcels an action that also carries optional accessibility, appending a presence flag to
 * ActionData's layout. The writer and the creator must stay in lockstep: two strings, the tagged
 * payload, then a 0/1 int that is followed by the accessibility only when it is 1.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.action

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility

@Model
data class SwipeUnlinkAction(
    override val id: String? = null,
    override val type: String? = null,
    override val data: Any? = null,
    override val accessibility: Accessibility? = null
) : BaseActionData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeValue(data)
        // A 0 marks null accessibility. A 1 is followed by the object's own parcel, so when it is
        // absent the reader finds no extra bytes to consume.
        accessibility.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeUnlinkAction> = SwipeUnlinkActionCreator()
    }

    class SwipeUnlinkActionCreator : Parcelable.Creator<SwipeUnlinkAction> {

        override fun createFromParcel(parcel: Parcel): SwipeUnlinkAction {
            return SwipeUnlinkAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(SwipeUnlinkAction::class.java.classLoader),
                parcel.readInt().let {
                    // Any value other than 0 counts as present, and the nested creator reads the
                    // accessibility bytes that directly follow the flag.
                    if (it == 0) null else Accessibility.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SwipeUnlinkAction?> {
            return arrayOfNulls(size)
        }
    }
}
