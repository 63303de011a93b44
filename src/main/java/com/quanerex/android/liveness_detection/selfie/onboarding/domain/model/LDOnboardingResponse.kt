/*
 * Bundles a session and a nonce string with five nested view models, and writes them all as one
 * flat sequence of parcel values. The nested views are not written as Parcelables with class
 * headers. Each one appends its own fields through its writeToParcel, and createFromParcel reads
 * them back by calling each CREATOR directly. The write order and the read order must match
 * exactly, or every later field shifts and reads another view's string.
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDOnboardingResponse(
    val session: String,
    val nonce: String,
    val onboarding: LDOnboardingView = LDOnboardingView(),
    val uploading: LDUploadView = LDUploadView(),
    val result: LDResultView = LDResultView(),
    val cameraPermission: LDCameraPermissionView = LDCameraPermissionView(),
    val cameraPermissionForced: LDCameraPermissionForcedView = LDCameraPermissionForcedView()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeString(nonce)
        onboarding.writeToParcel(parcel, flags)
        uploading.writeToParcel(parcel, flags)
        result.writeToParcel(parcel, flags)
        cameraPermission.writeToParcel(parcel, flags)
        cameraPermissionForced.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LDOnboardingResponse> {
        /**
         * Session and nonce have no defaults and are read first. After them, each nested CREATOR
         * takes exactly the strings its own writer appended from the shared parcel position.
         */
        override fun createFromParcel(parcel: Parcel): LDOnboardingResponse = LDOnboardingResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            LDOnboardingView.CREATOR.createFromParcel(parcel),
            LDUploadView.CREATOR.createFromParcel(parcel),
            LDResultView.CREATOR.createFromParcel(parcel),
            LDCameraPermissionView.CREATOR.createFromParcel(parcel),
            LDCameraPermissionForcedView.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<LDOnboardingResponse?> = arrayOfNulls(size)
    }
}
