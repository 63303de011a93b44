/*
 * Holds an avatar as a type tag and an untyped payload, and parcels them as type first, then
 * payload. The nested creator reads them back in that same order. The avatarData getter maps
 * "simple" to SimpleAvatar and "double" to DoubleAvatar through SectionParser.convert, and gives
 * null for any other or null type.
 */
package com.quanerex.android.portable_widget.dtos.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.v2.avatar.DoubleAvatar
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.utils.SectionParser

@StabilityInferred(parameters = 0)
@Model
data class AvatarData(
    val type: String? = null,
    val data: Any? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order must match AvatarDataCreator.createFromParcel exactly: a string, then a tagged
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeValue(data)
    }

    val avatarData: Parcelable?
        get() = SectionParser.run {
            when (type) {
                "simple" -> convert(SimpleAvatar::class.java, data)
                "double" -> convert(DoubleAvatar::class.java, data)
                else -> null
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarData> = AvatarDataCreator()
    }

    class AvatarDataCreator : Parcelable.Creator<AvatarData> {
        /**
         * Passing this class's class loader lets readValue resolve the classes of parcelled
         * payload values.
         */
        override fun createFromParcel(parcel: Parcel) = AvatarData(
            parcel.readString(),
            parcel.readValue(AvatarData::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<AvatarData>(size)
    }
}
