/*
 * Holds the optional image name and texts of a permission screen and writes them to a Parcel by
 * hand, so an instance can be passed between Android components.
 */
package com.quanerex.permissionshelper.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PermissionContent(
    val imageName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The field order here must match the read order in createFromParcel. Swapping either side
     * would put each string into the wrong field. Null fields come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageName)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(primaryButtonText)
        dest.writeString(secondaryButtonText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PermissionContent> {
            override fun createFromParcel(parcel: Parcel): PermissionContent {
                return PermissionContent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<PermissionContent?> {
                return arrayOfNulls<PermissionContent>(size)
            }
        }
    }
}
