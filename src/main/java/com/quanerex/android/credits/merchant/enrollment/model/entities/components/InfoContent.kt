/*
 * Models the "info_content" component: an optional image, a required title and an optional map of
 * named child components, written to and read from a Parcel. Because the map itself may be null,
 * writeToParcel puts a presence flag before the count and the entries. The private constructor
 * checks that flag before it reads any count, so the two sides must keep the same order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@ComponentType(name = "info_content")
@Model
data class InfoContent(
    val imageId: String?,
    val primaryText: String,
    val components: HashMap<String, Component>?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            parcel.readInt().let { size ->
                HashMap<String, Component>(size).apply {
                    repeat(size) {
                        put(
                            parcel.readString()!!,
                            parcel.readParcelable<Component>(InfoContent::class.java.classLoader)!!
                        )
                    }
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(primaryText)
        // A leading 1 marks a present map, 0 a null one
        if (components != null) {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            components.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeParcelable(it.value, flags)
            }
        } else {
            // No count follows a 0 flag, which matches the reader skipping the count when the flag
            // is 0.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InfoContent> {
        override fun createFromParcel(parcel: Parcel): InfoContent {
            return InfoContent(parcel)
        }

        override fun newArray(size: Int): Array<InfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
