/*
 * Carries a remote button component: a type, an optional track, optional child components and
 * optional button properties. The properties hold display fields plus the action fields that
 * RemoteCardAction requires. writeToParcel and each CREATOR read and write fields in one fixed
 * order, so adding, removing or reordering a field means editing both sides. Nullable strings rely
 * on writeString and readString, which carry null themselves. A nullable Boolean or a nested
 * object is written as a 0/1 marker, followed by the value only when the marker is 1.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Keep
@Model
data class ButtonComponent(
    override val type: String,
    override val track: RemoteTrack? = null,
    val components: List<RemoteComponentEntity>? = null,
    @SerializedName("props") val property: ButtonProperty? = null,
) : RemoteComponentEntity(type, track), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // writeSerializable accepts null, so the optional track needs no marker. It is read back
        // with readSerializable and a cast to RemoteTrack?.
        dest.writeSerializable(track)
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
        val property = this.property
        // A 0 marker means no property. A 1 is followed by the property's own fields, written
        // inline.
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

    @Keep
    @Model
    data class ButtonProperty(
        val text: String? = null,
        val icon: String? = null,
        @SerializedName("icon_alignment") val iconAlignment: String? = null,
        val size: String? = null,
        val hierarchy: String? = null,
        @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        override val value: String? = null,
        @SerializedName("action_type") override val actionType: String? = null,
        @SerializedName("snackbar") override val snackbar: Snackbar? = null,
        override val identifier: String? = null,
    ) : RemoteCardAction, Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(icon)
            dest.writeString(iconAlignment)
            dest.writeString(size)
            dest.writeString(hierarchy)
            // A nullable Boolean takes up to two ints. For example, false writes 1 then 0, true
            // writes 1 then 1, and null writes only 0.
            val isEnabled = this.isEnabled
            if (isEnabled == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isEnabled) 1 else 0)
            }
            dest.writeString(value)
            dest.writeString(actionType)
            // The nested Snackbar is written inline after its marker and rebuilt by
            // Snackbar.CREATOR. Its writeToParcel and CREATOR must therefore stay in step for the
            // fields after it to line up.
            val snackbar = this.snackbar
            if (snackbar == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                snackbar.writeToParcel(dest, flags)
            }
            dest.writeString(identifier)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ButtonProperty> {
                override fun createFromParcel(parcel: Parcel): ButtonProperty {
                    // Kotlin evaluates arguments left to right, so these reads run in the exact
                    // write order. The isEnabled expression reads the marker first and reads the
                    // value only when the marker is non-zero. For example, the ints 1, 0 give
                    // false.
                    return ButtonProperty(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) Snackbar.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ButtonProperty?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonComponent> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ButtonComponent {
                val type = parcel.readString()!!
                // A track that deserializes to another class fails this cast with a
                // ClassCastException.
                val track = parcel.readSerializable() as RemoteTrack?
                val components = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<RemoteComponentEntity?>(size)
                    repeat(size) {
                        // Each child is rebuilt from the class name written beside it and loaded
                        // through this class's loader.
                        list.add(parcel.readParcelable(ButtonComponent::class.java.classLoader))
                    }
                    list as List<RemoteComponentEntity>
                }
                // The marker decides whether any property bytes follow. Skipping this read would
                // shift every later read.
                val property = if (parcel.readInt() != 0) ButtonProperty.CREATOR.createFromParcel(parcel) else null
                return ButtonComponent(type, track, components, property)
            }

            override fun newArray(size: Int): Array<ButtonComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
