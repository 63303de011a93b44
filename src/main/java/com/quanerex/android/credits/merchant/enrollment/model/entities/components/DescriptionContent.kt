/*
 * Describes a component with an image id, two texts and an optional map of nested components, and
 * parcels it by hand. writeToParcel emits the three strings, then a presence flag, a size and the
 * key/value pairs. createFromParcel must consume the same sequence in the same order, so the two
 * methods have to change together.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import java.util.HashMap

/**
 * Componente que permite definir una descripción genérica indicando: una imagen, un primary-text y secondary-text
 */
@ComponentUiType(uiType = "description_content")
@Model
data class DescriptionContent(
    val imageId: String,
    val primaryText: String,
    val secondaryText: String?,
    val component: HashMap<String, Component>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DescriptionContent> {
        override fun createFromParcel(parcel: Parcel): DescriptionContent {
            return DescriptionContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // The flag separates a null map (0) from a present one (1), so an empty map
                    // comes back as an empty map rather than null.
                    if (it.readInt() != 0) {
                        val map = hashMapOf<String?, Component?>()
                        map.putAll(
                            (0 until it.readInt()).map { _ ->
                                it.readString() to parcel.readParcelable<Component>(DescriptionContent::class.java.classLoader)
                            }.toMap()
                        )
                        return@let map
                    } else {
                        return@let null
                    }
                } as HashMap<String, Component>?
            )
        }

        override fun newArray(size: Int): Array<DescriptionContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageId)
            writeString(primaryText)
            writeString(secondaryText)
            if (component == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: a map with two entries writes 1, 2, key1, value1, key2, value2.
                writeInt(component.size)
                component.forEach {
                    writeString(it.key)
                    writeParcelable(it.value, flags)
                }
            }
        }
    }
}
