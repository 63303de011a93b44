/*
 * Holds an edit-data-cell component: a type, optional child components and an optional property
 * block, with the JSON key props filling property. It is a Parcelable whose writeToParcel and
 * CREATOR must keep the same field order: type, a flag and the child list, then a flag and the
 * property strings. The inherited track is never passed up, so it stays null and is not parcelled.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class EditDataCellComponent(
    override val type: String,
    val components: List<RemoteComponentEntity>? = null,
    @SerializedName("props")
    val property: EditDataCellProperty? = null
) : RemoteComponentEntity(type) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Local copy so the null check and the writes use one value and smart-cast to non-null.
        val components = components
        if (components == null) {
            // A 0 flag alone marks a null list; no size follows it.
            dest.writeInt(0)
        } else {
            // Presence flag, then the size and each item.
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                // writeParcelable records each child's class, so subclasses come back as
                // themselves rather than as the base type.
                dest.writeParcelable(component, flags)
            }
        }
        val property = property
        if (property == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            property.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditDataCellComponent> {
        override fun createFromParcel(parcel: Parcel): EditDataCellComponent {
            // Type was written first and is declared non-null, so a null string here throws.
            val type = parcel.readString()!!
            val components: List<RemoteComponentEntity>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RemoteComponentEntity?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable(EditDataCellComponent::class.java.classLoader))
                }
                // The cast only changes the static type; the list is not copied.
                @Suppress("UNCHECKED_CAST")
                list as List<RemoteComponentEntity>
            }
            val property = if (parcel.readInt() != 0) {
                EditDataCellProperty.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return EditDataCellComponent(type, components, property)
        }

        override fun newArray(size: Int): Array<EditDataCellComponent?> {
            return arrayOfNulls(size)
        }
    }

    @Model
    @Keep
    data class EditDataCellProperty(
        val title: String? = null,
        var subtitle: String? = null,
        @SerializedName("default_text")
        var defaultText: String? = null
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Writes three strings in the order the private constructor reads them back: title,
         * subtitle, defaultText; null strings round-trip as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(defaultText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EditDataCellProperty> {
            override fun createFromParcel(parcel: Parcel): EditDataCellProperty {
                return EditDataCellProperty(parcel)
            }

            override fun newArray(size: Int): Array<EditDataCellProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
