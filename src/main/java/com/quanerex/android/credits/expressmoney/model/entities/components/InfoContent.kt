/*
 * Parcels an info block with an optional image id, a primary text and an optional map of named
 * components. Because the map may be null, writeToParcel puts a presence flag in front of it, and
 * InfoContentCreator reads that flag before deciding whether to read a size and pairs.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.Key

@Key("info_content")
@Model
data class InfoContent(
        val imageId: String?,
        val primaryText: String,
        val components: HashMap<String, Component>?
        ): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(primaryText)
        if (components != null) {
            // Flag 1 means a map follows; e.g. a one-entry map writes 1, 1, key, component, while
            // a null map writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            for ((key, value) in components) {
                parcel.writeString(key)
                parcel.writeParcelable(value, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoContent> = InfoContentCreator()
    }

    class InfoContentCreator : Parcelable.Creator<InfoContent> {

        override fun createFromParcel(parcel: Parcel): InfoContent {
            return InfoContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { size ->
                        HashMap<String, Component>(size).also { hashMap ->
                            repeat(size) {
                                // The class loader of InfoContent is used to resolve the concrete
                                // Component type.
                                hashMap[parcel.readString()] = parcel.readParcelable<Component>(InfoContent::class.java.classLoader)
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<InfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
