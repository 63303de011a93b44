/*
 * Holds an avatar's type string and untyped payload and parcels both in a fixed order. avatarData
 * converts the payload into a SimpleAvatar or DoubleAvatar model, chosen by type.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.component.avatar

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.utils.WidgetDataConverter

@Model
data class AvatarData(
    val type: String? = null,
    val data: Any? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeValue(data)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarData> = AvatarDataCreator()
    }

    /**
     * This is recomputed on every access. Only "simple" and "double" are handled; any other type,
     * or null, returns null without converting anything.
     */
    val avatarData: Parcelable? get() {
        return when (type) {
            "simple" -> {
                WidgetDataConverter.toModel(
                    SimpleAvatar::class.java,
                    data
                )
            }
            "double" -> {
                WidgetDataConverter.toModel(
                    DoubleAvatar::class.java,
                    data
                )
            }
            else -> null
        }
    }

    class AvatarDataCreator : Parcelable.Creator<AvatarData> {

        override fun createFromParcel(parcel: Parcel): AvatarData {
            // Reads in writeToParcel's order: the type string first, then the tagged payload
            // resolved with this class's loader.
            return AvatarData(
                parcel.readString(),
                parcel.readValue(AvatarData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AvatarData?> {
            return arrayOfNulls(size)
        }
    }
}
