/*
 * Holds six non-null strings and flattens them into an Android Parcel and back in a fixed order.
 * Every string defaults to empty except resourceId. writeToParcel and createFromParcel must list
 * the fields in the same sequence.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVPermissionModal(
    val imageUrl: String = "",
    val title: String = "",
    val message: String = "",
    val primaryActionTitle: String = "",
    val secondaryActionTitle: String = "",
    val resourceId: String = "pv_camera_permission_ml"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All fields are non-null, so each is written directly with no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(primaryActionTitle)
        dest.writeString(secondaryActionTitle)
        dest.writeString(resourceId)
    }

    class PermissionModalCreator : Parcelable.Creator<PVPermissionModal> {
        /**
         * Each !! throws NullPointerException if readString returns null. A parcel written by
         * writeToParcel above never holds null here, because every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): PVPermissionModal {
            return PVPermissionModal(
                imageUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                primaryActionTitle = parcel.readString()!!,
                secondaryActionTitle = parcel.readString()!!,
                resourceId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PVPermissionModal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVPermissionModal> = PermissionModalCreator()
    }
}
