/*
 * Carries a remote bottom-sheet component: a type string, an optional list of child components and
 * a required property holding an identifier, read from the "props" key by the JSON serializer. It
 * also hand-writes its Parcelable form. writeToParcel writes the type, then the child list, then
 * the property. CREATOR reads them back in that same order, so the two must change together. Each
 * child is written with writeParcelable, so it records its own class and can be any Parcelable
 * subtype of RemoteComponentEntity.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class BottomSheetComponent(
    override val type: String,
    val components: List<RemoteComponentEntity>? = null,
    @SerializedName("props") val property: BottomSheetProperty,
) : RemoteComponentEntity(type), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        val components = this.components
        // A 0/1 marker tells whether the list is present, followed by its size and items
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                dest.writeParcelable(component, flags)
            }
        }
        // The property is non-null, so it is written inline with no presence marker, and without a
        // class name.
        property.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomSheetComponent> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BottomSheetComponent {
                // writeToParcel always writes a non-null type, so a null here only comes from a
                // parcel it did not write, and it throws a NullPointerException.
                val type = parcel.readString()!!
                val components = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<RemoteComponentEntity?>(size)
                    repeat(size) {
                        // Child classes are looked up through this class's loader, so every child
                        // type must be loadable by it.
                        list.add(parcel.readParcelable(BottomSheetComponent::class.java.classLoader))
                    }
                    // readParcelable returns a nullable value, which is why the list starts with
                    // nullable elements. The cast changes only the static type and checks no
                    // element.
                    list as List<RemoteComponentEntity>
                }
                // The property is read with its own CREATOR rather than readParcelable, matching
                // the inline write that stored no class name.
                val property = BottomSheetProperty.CREATOR.createFromParcel(parcel)
                return BottomSheetComponent(type, components, property)
            }

            override fun newArray(size: Int): Array<BottomSheetComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Model
    @Keep
    data class BottomSheetProperty(
        val identifier: String
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(identifier)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<BottomSheetProperty> {
                override fun createFromParcel(parcel: Parcel): BottomSheetProperty {
                    return BottomSheetProperty(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<BottomSheetProperty?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
