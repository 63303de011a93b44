/*
 * Models a description_content component with an image id, two texts and an optional map of named
 * child components, and copies it through an Android Parcel. writeToParcel writes the strings and
 * then the map, and createFromParcel reads them in the same sequence through positional
 * constructor arguments. A null map and an empty map stay distinct: null writes only the flag 0,
 * while an empty map writes 1 and then a count of 0.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import java.util.HashMap

@Model
@ComponentUiType(uiType = "description_content")
data class DescriptionContent (
    val imageId: String,
    val primaryText: String,
    val secondaryText: String?,
    val component: HashMap<String, Component>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(this@DescriptionContent.imageId)
            writeString(this@DescriptionContent.primaryText)
            writeString(this@DescriptionContent.secondaryText)
            val component = this@DescriptionContent.component
            if (component == null) {
                writeInt(0)
            } else {
                // Presence flag, entry count, then key/value pairs
                writeInt(1)
                writeInt(component.size)
                for ((key, value) in component) {
                    writeString(key)
                    // Each child is written together with its class information, which
                    // readParcelable needs in order to rebuild the right type.
                    writeParcelable(value, flags)
                }
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<DescriptionContent> {
        override fun createFromParcel(parcel: Parcel): DescriptionContent? = DescriptionContent(
            with (parcel) {
                readString()!!
            },
            with (parcel) {
                readString()!!
            },
            with (parcel) {
                readString()
            },
            with (parcel) {
                if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    // The map is rebuilt as a HashMap sized to the stored count. For keys a and b,
                    // the stream holds 1, 2, then a with its component and b with its component,
                    // so the loop runs twice.
                    HashMap<String, Component>(size).also {
                        repeat(size) { _ ->
                            it.put(readString()!!, readParcelable(DescriptionContent::class.java.classLoader)!!)
                        }
                    }
                }
            })
        override fun newArray(size: Int): Array<DescriptionContent?> = arrayOfNulls(size)
    }
}
