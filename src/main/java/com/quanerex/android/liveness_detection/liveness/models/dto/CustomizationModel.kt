/*
 * Carries the configuration for one liveness session and defines its own Parcelable encoding by
 * hand. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so any added, removed or reordered field must change in both places
 * at once. Nullable nested step models are preceded by an int presence flag and then write their
 * own contents, while the design and view-size models go through writeParcelable and
 * readParcelable. Fields missing from a constructor call fall back to the defaults declared below.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.cameraissue.domain.LdCameraIssuePage
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCameraCompatibilityModel
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import com.quanerex.android.liveness_detection.liveness.retrylimit.domain.LdLockUserView
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

@KeepName
@Model
open class CustomizationModel(
    var sessionId: String? = null,
    var viewSizeConfiguration: ViewSizeConfigurationModel = ViewSizeConfigurationModel(),
    var designCustomization: DesignCustomizationModel? = null,
    var designLowLightCustomization: DesignCustomizationModel? = null,
    var designDynamicDimmingCustomization: DesignCustomizationModel? = null,
    var permission: LivenessStepViewModel? = null,
    var landing: LivenessStepViewModel? = null,
    var fallback: LivenessStepViewModel? = null,
    var deviceNotSupported: LivenessStepViewModel? = null,
    var liveness: LivenessModel? = null,
    var faceTecActivityWatcher: FaceTecActivityWatcherModel = FaceTecActivityWatcherModel(),
    var validationApiCallRetries: Int = 0,
    var frustrationPagesFallback: LdFrustrationPagesFallbackModel? = null,
    var mobileCompatibility: LdCameraCompatibilityModel? = null,
    var cameraIssueView: LdCameraIssuePage? = null,
    var lockUserView: LdLockUserView? = null,
    var attestationSource: String? = null,
    var sendDeviceProfileSession: Boolean? = false,
) : Parcelable, AbstractModel() {

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
        // The reader applies !! to this entry, so the parcel must hold a non-null value here; the
        // non-null property type guarantees that on the writing side.
        writeParcelable(viewSizeConfiguration, flags)
        writeParcelable(designCustomization, flags)
        writeParcelable(designLowLightCustomization, flags)
        writeParcelable(designDynamicDimmingCustomization, flags)
        // Presence-flag pattern shared by the nullable step models below: a null permission writes
        // only 0, so the reader's readInt() yields 0, takeIf turns it into null and no model bytes
        // are consumed; a present one writes 1 followed by its fields.
        if (permission == null) writeInt(0) else {
            writeInt(1)
            permission?.writeToParcel(this, flags)
        }
        if (landing == null) writeInt(0) else {
            writeInt(1)
            landing?.writeToParcel(this, flags)
        }
        if (fallback == null) writeInt(0) else {
            writeInt(1)
            fallback?.writeToParcel(this, flags)
        }
        if (deviceNotSupported == null) writeInt(0) else {
            writeInt(1)
            deviceNotSupported?.writeToParcel(this, flags)
        }
        if (liveness == null) writeInt(0) else {
            writeInt(1)
            liveness?.writeToParcel(this, flags)
        }
        // No presence flag is written because this property is never null, so the reader calls
        // parcelableCreator directly without reading a flag first.
        faceTecActivityWatcher.writeToParcel(this, flags)
        // Written as a bare int, so the reader must consume it with a single readInt between the
        // activity-watcher model and the frustration-pages flag.
        writeInt(validationApiCallRetries)
        if (frustrationPagesFallback == null) writeInt(0) else {
            writeInt(1)
            frustrationPagesFallback?.writeToParcel(this, flags)
        }
        if (mobileCompatibility == null) writeInt(0) else {
            writeInt(1)
            mobileCompatibility?.writeToParcel(this, flags)
        }
        if (cameraIssueView == null) writeInt(0) else {
            writeInt(1)
            cameraIssueView?.writeToParcel(this, flags)
        }
        if (lockUserView == null) writeInt(0) else {
            writeInt(1)
            lockUserView?.writeToParcel(this, flags)
        }

        // writeString accepts null, and readString returns it as null, so no separate flag is
        // needed.
        writeString(attestationSource)
        // The nullable Boolean is encoded as one or two ints: null writes 0; true writes 1 then 1;
        // false writes 1 then 0. createFromParcel reads the first int and only reads the second
        // when the first is non-zero.
        when (sendDeviceProfileSession) {
            null -> writeInt(0)
            else -> with(this) {
                writeInt(1)
                writeInt(if (sendDeviceProfileSession!!) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizationModel> = object : Parcelable.Creator<CustomizationModel> {
            // The single-argument readParcelable(ClassLoader) overload is deprecated from API 33,
            // and this annotation silences that warning for the reads below.
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): CustomizationModel = CustomizationModel(
                sessionId = source.readString(),
                viewSizeConfiguration = source.readParcelable<ViewSizeConfigurationModel>(CustomizationModel::class.java.classLoader)!!,
                designCustomization = source.readParcelable(CustomizationModel::class.java.classLoader),
                designLowLightCustomization = source.readParcelable(CustomizationModel::class.java.classLoader),
                designDynamicDimmingCustomization = source.readParcelable(CustomizationModel::class.java.classLoader),
                permission = source.readInt().takeIf { it != 0 }?.let { LivenessStepViewModel.CREATOR.createFromParcel(source) },
                landing = source.readInt().takeIf { it != 0 }?.let { LivenessStepViewModel.CREATOR.createFromParcel(source) },
                fallback = source.readInt().takeIf { it != 0 }?.let { LivenessStepViewModel.CREATOR.createFromParcel(source) },
                deviceNotSupported = source.readInt().takeIf { it != 0 }?.let { LivenessStepViewModel.CREATOR.createFromParcel(source) },
                liveness = source.readInt().takeIf { it != 0 }?.let { LivenessModel.CREATOR.createFromParcel(source) },
                faceTecActivityWatcher = parcelableCreator<FaceTecActivityWatcherModel>().createFromParcel(source),
                validationApiCallRetries = source.readInt(),
                frustrationPagesFallback = source.readInt().takeIf { it != 0 }?.let { LdFrustrationPagesFallbackModel.CREATOR.createFromParcel(source) },
                mobileCompatibility = source.readInt().takeIf { it != 0 }?.let { LdCameraCompatibilityModel.CREATOR.createFromParcel(source) },
                cameraIssueView = source.readInt().takeIf { it != 0 }?.let { LdCameraIssuePage.CREATOR.createFromParcel(source) },
                lockUserView = source.readInt().takeIf { it != 0 }?.let { LdLockUserView.CREATOR.createFromParcel(source) },
                attestationSource = source.readString(),
                sendDeviceProfileSession = if (source.readInt() == 0) null else source.readInt() != 0,
            )

            // Returns an array of the requested size with every slot null, for use when arrays of
            // this model are unparcelled.
            override fun newArray(size: Int): Array<CustomizationModel?> = arrayOfNulls(size)
        }
    }
}
