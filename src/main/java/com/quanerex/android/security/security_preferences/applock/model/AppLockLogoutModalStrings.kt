package com.quanerex.android.security.security_preferences.applock.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains customizable strings for the app lock logout confirmation modal.
 * This data class groups all strings displayed in the logout modal.
 *
 *
 * @property title The title of the logout confirmation dialog
 * @property subtitle The description/subtitle of the logout confirmation dialog
 * @property confirmButton The text for the confirm button
 * @property cancelButton The text for the cancel button
 *
 */
data class AppLockLogoutModalStrings(
    val title: String,
    val subtitle: String,
    val confirmButton: String,
    val cancelButton: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(confirmButton)
        dest.writeString(cancelButton)
    }

    companion object CREATOR : Parcelable.Creator<AppLockLogoutModalStrings> {
        /**
         * checkNotNull throws IllegalStateException if any string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = AppLockLogoutModalStrings(
            checkNotNull(parcel.readString()),
            checkNotNull(parcel.readString()),
            checkNotNull(parcel.readString()),
            checkNotNull(parcel.readString())
        )

        override fun newArray(size: Int) = arrayOfNulls<AppLockLogoutModalStrings>(size)
    }
}
