/*
 * Holds the display settings for one camera step and lets them be passed through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, because a Parcel has no field names and is read strictly in sequence. Each nullable
 * nested object is preceded by an int flag that tells the reader whether that object's contents
 * follow.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVBottomSheetConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVNotificationToDevice
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton
import kotlinx.parcelize.parcelableCreator

/**
 * The non-null String fields with defaults are never written as null, which is what lets the
 * reader apply !! to them.
 */
@Model
@StabilityInferred(parameters = 0)
data class PVCameraStepView(
    val title: String? = null,
    val titleIconUrl: String? = null,
    val uploadingTitle: String? = null,
    val bottomSheetConfiguration: PVBottomSheetConfiguration? = null,
    val helpButton: PVHelpButton? = null,
    val idleTimeout: Long = 5000L,
    val successAnimationUrl: String = "https://cdn.example/storage/iv-fronts-middle-end/assets/images/mobile/commons/spinner-check.json",
    val successAnimationTitle: String = "",
    val swapAnimationUrl: String = "https://cdn.example/storage/iv-fronts-middle-end/assets/images/mobile/commons/document-front-swap.json",
    val swapAnimationTitle: String = "",
    val swapAnimationDuration: Long = 8000L,
    val onBackRedirectDeeplink: String? = null,
    val notificationToDevice: PVNotificationToDevice? = null,
    val digitalDocument: PVDigitalDocument? = null
) : Parcelable {

    /**
     * The order of these writes is the wire layout, so adding, removing or reordering a field
     * means changing createFromParcel in step with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(titleIconUrl)
        dest.writeString(uploadingTitle)
        // Flag 0 means null and nothing further is written. Flag 1 means the nested object's own
        // fields follow, so the reader checks the flag before calling a creator and stays aligned.
        if (bottomSheetConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomSheetConfiguration.writeToParcel(dest, flags)
        }
        if (helpButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpButton.writeToParcel(dest, flags)
        }
        dest.writeLong(idleTimeout)
        dest.writeString(successAnimationUrl)
        dest.writeString(successAnimationTitle)
        dest.writeString(swapAnimationUrl)
        dest.writeString(swapAnimationTitle)
        dest.writeLong(swapAnimationDuration)
        // This nullable String needs no flag because Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(onBackRedirectDeeplink)
        if (notificationToDevice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notificationToDevice.writeToParcel(dest, flags)
        }
        if (digitalDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            digitalDocument.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, which flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PVCameraStepView> {
        /**
         * Kotlin evaluates named arguments in the order they are written here, so the reads run
         * top to bottom and must match the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel) = PVCameraStepView(
            title = parcel.readString(),
            titleIconUrl = parcel.readString(),
            uploadingTitle = parcel.readString(),
            bottomSheetConfiguration = if (parcel.readInt() == 0) null else parcelableCreator<PVBottomSheetConfiguration>().createFromParcel(parcel),
            helpButton = if (parcel.readInt() == 0) null else PVHelpButton.CREATOR.createFromParcel(parcel),
            idleTimeout = parcel.readLong(),
            successAnimationUrl = parcel.readString()!!,
            successAnimationTitle = parcel.readString()!!,
            swapAnimationUrl = parcel.readString()!!,
            swapAnimationTitle = parcel.readString()!!,
            swapAnimationDuration = parcel.readLong(),
            onBackRedirectDeeplink = parcel.readString(),
            notificationToDevice = if (parcel.readInt() == 0) null else parcelableCreator<PVNotificationToDevice>().createFromParcel(parcel),
            digitalDocument = if (parcel.readInt() == 0) null else PVDigitalDocument.CREATOR.createFromParcel(parcel),
        )

        /**
         * Parcel uses this to allocate typed arrays. Every slot starts out null.
         */
        override fun newArray(size: Int): Array<PVCameraStepView?> = arrayOfNulls(size)
    }
}
