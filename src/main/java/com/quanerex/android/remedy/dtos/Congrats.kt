/*
 * Holds a title, an optional description, four optional Action buttons, an icon, a
 * BlockerStyleType and an integer timer, and moves them through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must handle the nine fields in one fixed order, and CREATOR is what
 * Parcel uses to rebuild instances.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.BlockerStyleType

@Model
data class Congrats(
    val title: String = "",
    val description: String? = null,
    val closeButton: Action? = null,
    val primaryButton: Action? = null,
    val secondaryButton: Action? = null,
    val tertiaryButton: Action? = null,
    val icon: String = "",
    val style: BlockerStyleType = BlockerStyleType.DEFAULT,
    val timer: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // writeParcelable records a null button as null and stores each non-null button's class
        // name, which readParcelable resolves with the given class loader.
        parcel.writeParcelable(closeButton, flags)
        parcel.writeParcelable(primaryButton, flags)
        parcel.writeParcelable(secondaryButton, flags)
        parcel.writeParcelable(tertiaryButton, flags)
        parcel.writeString(icon)
        // The enum travels as its constant name, so valueOf on the reading side throws
        // IllegalArgumentException if that name no longer exists.
        parcel.writeString(style.name)
        parcel.writeInt(timer)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Congrats> {
        override fun createFromParcel(parcel: Parcel): Congrats {
            // Arguments are read by position in write order, so moving one read shifts every later
            // field.
            return Congrats(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(Congrats::class.java.classLoader),
                parcel.readParcelable(Congrats::class.java.classLoader),
                parcel.readParcelable(Congrats::class.java.classLoader),
                parcel.readParcelable(Congrats::class.java.classLoader),
                parcel.readString()!!,
                BlockerStyleType.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Congrats?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Congrats> = Creator()
    }
}
