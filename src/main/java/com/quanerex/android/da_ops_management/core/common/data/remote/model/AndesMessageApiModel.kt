/*
 * Holds a remote message with optional actions and copies it through an Android Parcel by hand.
 * writeToParcel and AndesMessageParcelCreator must use the same field order and presence flags, so
 * a change to one needs the same change to the other.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills body from either the "body" or the "subtitle" key.
 */
@Keep
data class AndesMessageApiModel(
    val isDismissable: Boolean?,
    val title: String?,
    @SerializedName(value = "body", alternate = ["subtitle"])
    val body: String?,
    val hierarchy: AndesMessageHierarchyApiModel,
    val type: AndesTypeApiModel,
    val primaryAction: AndesMessageActionApiModel?,
    val secondaryAction: AndesMessageActionApiModel?,
    val linkAction: AndesMessageActionApiModel?
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Null writes a lone 0; otherwise 1 then the value, so false writes 1,0 and true writes
        // 1,1.
        isDismissable
            ?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
            ?: dest.writeInt(0)

        dest.writeString(title)
        dest.writeString(body)
        // Enums travel by constant name; valueOf throws on reading a name that matches no
        // constant.
        dest.writeString(hierarchy.name)
        dest.writeString(type.name)

        // A present action writes 1 and then its own fields inline; an absent one writes a lone 0.
        primaryAction?.let { action ->
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        secondaryAction?.let { action ->
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        linkAction?.let { action ->
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
       return 0
    }

    class AndesMessageParcelCreator : Parcelable.Creator<AndesMessageApiModel> {
        /**
         * Reads back in the same order as writeToParcel; any non-zero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): AndesMessageApiModel = AndesMessageApiModel(
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            },
            parcel.readString(),
            parcel.readString(),
            AndesMessageHierarchyApiModel.valueOf(parcel.readString()!!),
            AndesTypeApiModel.valueOf(parcel.readString()!!),
            when (parcel.readInt()) {
                0 -> null
                else -> AndesMessageActionApiModel.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> AndesMessageActionApiModel.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> AndesMessageActionApiModel.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<AndesMessageApiModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = AndesMessageParcelCreator()
    }
}
