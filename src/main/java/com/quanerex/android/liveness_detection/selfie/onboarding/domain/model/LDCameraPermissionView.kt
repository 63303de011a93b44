/*
 * Carries six display strings between components by writing them into a Parcel by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so the two lists must always change together. Every field defaults to an empty string
 * except resourceId, which defaults to "notification-permission".
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDCameraPermissionView(
    val imageUrl: String = "",
    val title: String = "",
    val message: String = "",
    val primaryActionTitle: String = "",
    val secondaryActionTitle: String = "",
    val resourceId: String = "notification-permission"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(primaryActionTitle)
        parcel.writeString(secondaryActionTitle)
        parcel.writeString(resourceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LDCameraPermissionView> {
        /**
         * Each readString()!! throws if its slot holds null. The writer only passes non-null
         * Kotlin Strings, so a parcel written by this class never triggers it.
         */
        override fun createFromParcel(parcel: Parcel): LDCameraPermissionView = LDCameraPermissionView(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<LDCameraPermissionView?> = arrayOfNulls(size)
    }
}
