/*
 * Holds an optional image id, a primary text and an optional map of named child Component objects
 * for the info_content uiType, and parcels them. The child map is written inline as a presence
 * flag, then the entry count, then each key followed by that Component's own fields. CREATOR reads
 * these back through Component.CREATOR in the same order.
 */
package com.quanerex.android.fluxclient.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@ComponentUiType(uiType = "info_content")
@Model
data class InfoContent(
    val imageId: String?,
    val primaryText: String,
    val components: HashMap<String, Component>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(imageId)
        parcel.writeString(primaryText)
        // A leading 0 or 1 marks whether the map exists, so null and an empty map stay distinct.
        // Null writes only 0, while an empty map writes 1 and then a count of 0.
        if (components == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            for (entry in components) {
                parcel.writeString(entry.key)
                // The child is written directly rather than through writeParcelable, so no class
                // name goes into the Parcel. The reader must therefore know the type in advance,
                // which it does by calling Component.CREATOR.
                entry.value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<InfoContent> {
                override fun createFromParcel(parcel: Parcel): InfoContent =
                    InfoContent(
                        imageId = parcel.readString(),
                        primaryText = parcel.readString()!!,
                        components =
                            when (parcel.readInt()) {
                                0 -> {
                                    null
                                }
                                else -> {
                                    val size = parcel.readInt()
                                    HashMap<String, Component>(size).also {
                                        repeat(size) { _ ->
                                            it[parcel.readString()!!] =
                                                Component.CREATOR.createFromParcel(
                                                    parcel,
                                                )
                                        }
                                    }
                                }
                            },
                    )

                override fun newArray(size: Int): Array<InfoContent?> = arrayOfNulls(size)
            }
    }
}
