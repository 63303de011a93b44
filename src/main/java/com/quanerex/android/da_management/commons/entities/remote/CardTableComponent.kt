/*
 * Carries a card-table component from JSON, where "props" fills property, through Android Parcels.
 * writeToParcel and CREATOR.createFromParcel share one positional layout: type, then a 0/1 flag
 * followed by the child count and the children, then a 0/1 flag followed by the nested property's
 * five strings. Any change to the write order must be mirrored in the read order.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class CardTableComponent(
    override val type: String,
    val components: List<RemoteComponentEntity>? = null,
    @SerializedName("props") val property: CardTableProperty? = null,
) : RemoteComponentEntity(type), Parcelable {

    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class CardTableProperty(
        val title: String? = null,
        val padding: String? = null,
        val style: String? = null,
        val hierarchy: String? = null,
        val type: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(padding)
            parcel.writeString(style)
            parcel.writeString(hierarchy)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CardTableProperty> {
            /**
             * Arguments are positional, so the reads must stay in the order title, padding, style,
             * hierarchy, type that writeToParcel uses.
             */
            override fun createFromParcel(parcel: Parcel) =
                CardTableProperty(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<CardTableProperty?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Presence flag, then the size and each element
        if (components == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            for (component in components) {
                // writeParcelable stores each child's class name with its data, which lets
                // createFromParcel find the right creator; each child must be a Parcelable at
                // runtime for the cast to pass.
                parcel.writeParcelable(component as Parcelable, flags)
            }
        }
        if (property == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardTableComponent> {
        override fun createFromParcel(parcel: Parcel): CardTableComponent {
            // type is non-null in the constructor, so a null read here throws instead of building
            // the object.
            val type = parcel.readString()!!
            val components: ArrayList<RemoteComponentEntity>?
            if (parcel.readInt() == 0) {
                components = null
            } else {
                val size = parcel.readInt()
                components = ArrayList(size)
                // For a parcel holding flag 1 and size 2, this reads two children in the order
                // they were written and leaves the read position at the property flag.
                for (i in 0 until size) {
                    components.add(
                        parcel.readParcelable<Parcelable>(CardTableComponent::class.java.classLoader) as RemoteComponentEntity,
                    )
                }
            }
            // The property flag is read only after all children, matching the write order.
            return CardTableComponent(
                type,
                components,
                if (parcel.readInt() == 0) null else CardTableProperty.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CardTableComponent?> {
            return arrayOfNulls(size)
        }
    }
}
