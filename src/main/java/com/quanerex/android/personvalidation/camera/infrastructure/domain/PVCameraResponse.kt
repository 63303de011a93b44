/*
 * Defines the camera step's possible responses as a sealed Parcelable hierarchy, with Gson
 * deserialization routed through the PVUploadResponseAdapter named on the class. Model carries the
 * flow, camera, permission, onboarding, camera-step and optional detector and error data.
 * ErrorResponse carries only a message, ImagePolling carries request id, message, interval and
 * retry count, and Redirect carries deeplinks. Each variant writes its fields to a Parcel in a
 * fixed order and its CREATOR companion reads them back in that same order, because a Parcel is
 * read by position, not by name.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer.PVObjectDetectorConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.source.PVUploadResponseAdapter
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVCameraStepView
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVOnboardingStepViewModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPermissionModal
import kotlinx.parcelize.parcelableCreator

@JsonAdapter(PVUploadResponseAdapter::class)
@com.quanerex.android.commons.serialization.annotations.Model
sealed class PVCameraResponse : Parcelable {

    @com.quanerex.android.commons.serialization.annotations.Model
    data class Model(
        val flowConfiguration: PVFlowConfiguration = PVFlowConfiguration(),
        val cameraConfiguration: PVCameraConfiguration = PVCameraConfiguration(),
        val permissionModal: PVPermissionModal = PVPermissionModal(),
        val onboardingStepView: PVOnboardingStepViewModel = PVOnboardingStepViewModel(),
        val cameraStepView: PVCameraStepView = PVCameraStepView(),
        val objectDetectorConfiguration: PVObjectDetectorConfiguration? = null,
        val errorModel: PVErrorModel? = null
    ) : PVCameraResponse() {

        /**
         * The five non-null members are written back to back with no marker, so createFromParcel
         * must read them in exactly this order. Adding or reordering a field means changing both
         * methods at the matching position, or every later read would start at the wrong offset.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            flowConfiguration.writeToParcel(parcel, flags)
            cameraConfiguration.writeToParcel(parcel, flags)
            permissionModal.writeToParcel(parcel, flags)
            onboardingStepView.writeToParcel(parcel, flags)
            cameraStepView.writeToParcel(parcel, flags)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (objectDetectorConfiguration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                objectDetectorConfiguration.writeToParcel(parcel, flags)
            }
            if (errorModel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                errorModel.writeToParcel(parcel, flags)
            }
        }

        /**
         * Zero states that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Android the static CREATOR field it looks up when
         * rebuilding a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel): Model {
                // Nested values are rebuilt through either parcelize's parcelableCreator lookup or
                // an explicit CREATOR, and each call consumes bytes from the current parcel
                // position. The two flag checks are written with opposite conditions, but both
                // treat 0 as null, matching the writer. For example, if the detector configuration
                // is null and the error model is present, the reader sees 0, skips the detector,
                // then sees 1 and reads the error body.
                return Model(
                    parcelableCreator<PVFlowConfiguration>().createFromParcel(parcel),
                    parcelableCreator<PVCameraConfiguration>().createFromParcel(parcel),
                    PVPermissionModal.CREATOR.createFromParcel(parcel),
                    PVOnboardingStepViewModel.CREATOR.createFromParcel(parcel),
                    PVCameraStepView.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PVObjectDetectorConfiguration.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcelableCreator<PVErrorModel>().createFromParcel(parcel) else null,
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<Model?> {
                return arrayOfNulls(size)
            }
        }
    }

    @com.quanerex.android.commons.serialization.annotations.Model
    data class ErrorResponse(
        val errorMessage : String
    ) : PVCameraResponse() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ErrorResponse> {
            override fun createFromParcel(parcel: Parcel): ErrorResponse {
                // The cast throws if a null string is read, which the writer never produces
                // because errorMessage is non-null.
                return ErrorResponse(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<ErrorResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    @com.quanerex.android.commons.serialization.annotations.Model
    data class ImagePolling (
        val requestId: String = "",
        val message: String? = null,
        val interval: Long = 3000L,
        val maxRetry: Int = 0
    ) : PVCameraResponse() {
        /**
         * The order is two strings, then a long, then an int. writeString accepts the nullable
         * message, so no separate presence flag is needed here, unlike in Model.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(requestId)
            parcel.writeString(message)
            parcel.writeLong(interval)
            parcel.writeInt(maxRetry)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImagePolling> {
            override fun createFromParcel(parcel: Parcel): ImagePolling {
                // Only requestId is cast to non-null. The message stays nullable, and interval and
                // maxRetry are read with the same types they were written with.
                return ImagePolling(parcel.readString() as String, parcel.readString(), parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ImagePolling?> {
                return arrayOfNulls(size)
            }
        }
    }

    @com.quanerex.android.commons.serialization.annotations.Model
    data class Redirect(
        val redirectDeeplink: String,
        val orchestratorRedirectDeeplink: String,
        val actionDeeplink: String? = null
    ) : PVCameraResponse() {
        override fun writeToParcel (parcel : Parcel, flags : Int) {
            parcel.writeString(redirectDeeplink)
            parcel.writeString(orchestratorRedirectDeeplink)
            parcel.writeString(actionDeeplink)
        }

        override fun describeContents () : Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Redirect> {
            override fun createFromParcel(parcel: Parcel): Redirect {
                // The first two deeplinks are required and cast to non-null, so reading fails if
                // either is missing. The action deeplink is passed through as nullable.
                return Redirect(parcel.readString() as String, parcel.readString() as String, parcel.readString())
            }

            override fun newArray(size: Int): Array<Redirect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
