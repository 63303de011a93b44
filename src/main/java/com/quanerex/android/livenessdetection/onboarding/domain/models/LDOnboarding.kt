/*
 * Hand-written Parcelable for an onboarding configuration that bundles many nested screen models.
 * writeToParcel writes the fields in a fixed order and puts an int marker before each nullable
 * one. CREATOR.createFromParcel reads them back in that same order and checks each marker before
 * building the nested object. The two methods must change together, because adding, removing or
 * reordering a field on one side misaligns every later read. Each nested model is written and read
 * through its own writeToParcel and CREATOR.
 */
package com.quanerex.android.livenessdetection.onboarding.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.livenessdetection.camera_issue.domain.LDCameraIssueView
import com.quanerex.android.livenessdetection.camera_permission.domain.LDPermission
import com.quanerex.android.livenessdetection.compatibility.domain.LDCameraCompatibilityModel
import com.quanerex.android.livenessdetection.device_not_supported.domain.LDDeviceNotSupported
import com.quanerex.android.livenessdetection.facetec.domain.models.LDFaceTec
import com.quanerex.android.livenessdetection.frustration_index.domain.LDFrustrationPagesFallback
import com.quanerex.android.livenessdetection.shared.domain.models.LDFaceTecActivityWatcher
import com.quanerex.android.livenessdetection.shared.domain.models.LDTrackData
import com.quanerex.android.livenessdetection.user_locked.model.LDLockedUserScreen

internal data class LDOnboarding(
    val startScreen: String,
    val trackData: LDTrackData,
    val permission: LDPermission,
    val onboarding: LDOnboardingPage,
    val frustrationPage: LDFrustrationPagesFallback?,
    val deviceNotSupported: LDDeviceNotSupported?,
    val mobileCompatibility: LDCameraCompatibilityModel?,
    val cameraIssueView: LDCameraIssueView?,
    val facetec: LDFaceTec,
    val facetecActivityWatcher: LDFaceTecActivityWatcher?,
    val lockerUserScreen: LDLockedUserScreen?
) : Parcelable {

    /**
     * Reports no special contents; flags from the nested models are not combined into this value.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // startScreen is non-null, and createFromParcel relies on this through readString()!!,
        // which would throw on a null.
        dest.writeString(startScreen)
        // Required fields are written with no presence marker, so createFromParcel reads them
        // without a check.
        trackData.writeToParcel(dest, flags)
        permission.writeToParcel(dest, flags)
        onboarding.writeToParcel(dest, flags)

        // A marker of 0 means the field is absent and 1 means its payload follows; for example, a
        // null frustrationPage writes just 0, and the reader then goes straight to the
        // deviceNotSupported marker.
        if (frustrationPage == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            frustrationPage.writeToParcel(dest, flags)
        }

        if (deviceNotSupported == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            deviceNotSupported.writeToParcel(dest, flags)
        }

        if (mobileCompatibility == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            mobileCompatibility.writeToParcel(dest, flags)
        }

        if (cameraIssueView == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cameraIssueView.writeToParcel(dest, flags)
        }
        // facetec sits among the optional blocks with no marker, which matches its unconditional
        // read between cameraIssueView and facetecActivityWatcher.
        facetec.writeToParcel(dest, flags)

        if (facetecActivityWatcher == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            facetecActivityWatcher.writeToParcel(dest, flags)
        }

        if (lockerUserScreen == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            lockerUserScreen.writeToParcel(dest, flags)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose a static CREATOR field, which is the field
     * the Parcelable machinery looks up.
     */
    companion object CREATOR: Parcelable.Creator<LDOnboarding> {
        /**
         * Arguments are evaluated in the order they are written, which matches the write order,
         * and any marker other than 0 is treated as present.
         */
        override fun createFromParcel(parcel: Parcel) =
            LDOnboarding(
                startScreen = parcel.readString()!!,
                trackData = LDTrackData.CREATOR.createFromParcel(parcel),
                permission = LDPermission.CREATOR.createFromParcel(parcel),
                onboarding = LDOnboardingPage.CREATOR.createFromParcel(parcel),
                frustrationPage = if (parcel.readInt() == 0) null else LDFrustrationPagesFallback.CREATOR.createFromParcel(parcel),
                deviceNotSupported = if (parcel.readInt() == 0) null else LDDeviceNotSupported.CREATOR.createFromParcel(parcel),
                mobileCompatibility = if (parcel.readInt() == 0) null else LDCameraCompatibilityModel.CREATOR.createFromParcel(parcel),
                cameraIssueView = if (parcel.readInt() == 0) null else LDCameraIssueView.CREATOR.createFromParcel(parcel),
                facetec = LDFaceTec.CREATOR.createFromParcel(parcel),
                facetecActivityWatcher = if (parcel.readInt() == 0) null else LDFaceTecActivityWatcher.CREATOR.createFromParcel(parcel),
                lockerUserScreen = if (parcel.readInt() == 0) null else LDLockedUserScreen.CREATOR.createFromParcel(parcel)
            )

        /**
         * Supports reading arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<LDOnboarding>(size)
    }
}
