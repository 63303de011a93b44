/*
 * Carries nullable initials and icon strings through a Parcel. The creator reads them back in
 * write order to rebuild an equal instance.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ThumbnailApiModel(
    val initials: String?,
    val icon: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(initials)
        dest.writeString(icon)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ThumbnailApiModel> {
        override fun createFromParcel(parcel: Parcel): ThumbnailApiModel {
            // Both fields are strings, so reading them in the wrong order would not throw; it
            // would put the initials into icon and the icon into initials.
            return ThumbnailApiModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThumbnailApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
