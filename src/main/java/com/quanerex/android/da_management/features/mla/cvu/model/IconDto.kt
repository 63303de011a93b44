/*
 * Holds icon names for the success, error and neutral states, read from JSON and made Parcelable
 * by hand so it can travel between Android components.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconDto(
    @SerializedName("success_icon") val successIcon: String?,
    @SerializedName("error_icon") val errorIcon: String?,
    @SerializedName("neutral_icon") val neutralIcon: String?
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position, so
     * reordering either side would swap icons.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(successIcon)
        dest.writeString(errorIcon)
        dest.writeString(neutralIcon)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconDto> {
            override fun createFromParcel(parcel: Parcel) =
                IconDto(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<IconDto>(size)
        }
    }
}
