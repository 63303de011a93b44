/*
 * Carries one server-described UI component as an id, a uiType tag and a loose map of field
 * values, and moves it across a Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same order: id, uiType, entry count, then each key followed by its value, so that reading stays
 * aligned with what was written.
 */
package com.quanerex.android.fluxclient.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Component(
    val id: String,
    val uiType: String,
    val data: HashMap<String, *>,
) : Parcelable {
    /**
     * This is declared outside the constructor, so it is not written to the Parcel and is not part
     * of equals, hashCode or copy. A component rebuilt by CREATOR starts with it null.
     */
    var parsedComponentData: Any? = null

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(uiType)
        parcel.writeInt(data.size)
        data.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Component> {
                override fun createFromParcel(parcel: Parcel): Component =
                    Component(
                        id = parcel.readString()!!,
                        uiType = parcel.readString()!!,
                        data =
                            parcel.readInt().let { size ->
                                HashMap<String, Any?>(size).also { data ->
                                    repeat(size) {
                                        // readValue is given a class loader so that Parcelable
                                        // values nested in the map can be rebuilt. Keys are never
                                        // null here because each one was written from a non-null
                                        // String key.
                                        data[parcel.readString()!!] =
                                            parcel.readValue(
                                                Component::class.java.classLoader,
                                            )
                                    }
                                }
                            },
                    )

                override fun newArray(size: Int): Array<Component?> = arrayOfNulls(size)
            }
    }
}
