/*
 * Holds a message's title and subtitle, optional Hierarchy and AndesType values and up to two
 * Action buttons, read by Gson and carried through Parcels. andesType is read from whichever of
 * the keys andesType, type or andes_type is present. writeToParcel and ParcelCreator must agree on
 * field order and presence flags: strings are written raw, enums as their names, and Actions
 * through their own writeToParcel and Action.CREATOR.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesType
import com.quanerex.android.da_management.commons.entities.dto.Hierarchy

@Keep
@StabilityInferred(parameters = 0)
@Model
data class Message(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("hierarchy")
    val hierarchy: Hierarchy? = null,
    @SerializedName(value = "andesType", alternate = ["type", "andes_type"])
    val andesType: AndesType? = null,
    @SerializedName("primary_button")
    val primaryButton: Action? = null,
    @SerializedName("secondary_button")
    val secondaryButton: Action? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // title and subtitle need no flag because writeString accepts null and readString returns
        // it.
        writeString(title)
        writeString(subtitle)
        if (hierarchy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by name, so renaming a constant makes valueOf throw when the
            // parcel is read.
            writeString(hierarchy.name)
        }
        if (andesType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(andesType.name)
        }
        if (primaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Action writes its fields directly into this parcel, so Action.CREATOR must
            // consume exactly those fields before the next presence flag is read.
            primaryButton.writeToParcel(this, flags)
        }
        if (secondaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondaryButton.writeToParcel(this, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<Message> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so these reads run from
         * top to bottom and match the write order.
         */
        override fun createFromParcel(parcel: Parcel) = Message(
            title = parcel.readString(),
            subtitle = parcel.readString(),
            hierarchy = if (parcel.readInt() == 0) null else Hierarchy.valueOf(parcel.readString()!!),
            andesType = if (parcel.readInt() == 0) null else AndesType.valueOf(parcel.readString()!!),
            primaryButton = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            secondaryButton = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<Message?>(size)
    }

    companion object {
        @JvmField
        @Suppress("UnusedPrivateMember") // Android will use it.
        val CREATOR: Parcelable.Creator<Message> = ParcelCreator()
    }
}
