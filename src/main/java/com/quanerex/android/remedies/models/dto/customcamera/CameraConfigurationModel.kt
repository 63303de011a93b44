/*
 * Groups a set of flags, two durations, size limits, strings, a list of tags and a nested
 * NotificationToDevice, and sends them between Android components as a Parcelable. writeToParcel
 * writes all 22 fields as one flat sequence, and the Parcel constructor reads that sequence back
 * by position. Any field that is added, removed or reordered on one side must be changed the same
 * way on the other, or every later field is read from the wrong bytes. CREATOR passes the incoming
 * Parcel to that constructor.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class CameraConfigurationModel : Parcelable {

    var challengeType: String? = null
    var flashOnManualCapture: Boolean = false
    var flashOnAutomaticCapture: Boolean = false
    var flashDuration: Long = 0L
    var flashDelay: Long = 0L
    var tagsToExtract: MutableList<String> = mutableListOf()
    var compressionRate: Int = 0
    var maxSideSize: Int = 0
    var minSideSize: Int = 0
    var askForPermissionOnStart: Boolean = false
    var onBackCheckStep: Boolean = false
    var voiceGuidanceEnable: Boolean = false
    var initialVoiceGuidanceAudio: String? = null
    var hdrIsEnabled: Boolean = false
    var useExperimentalCamera: Boolean = false
    /**
     * The default is "camera1" and the type is non-null, so writeToParcel always writes a real
     * string here.
     */
    var cameraEngine: String = "camera1"
    var frameProcessingMaxWidth: Int = 0
    var frameProcessingMaxHeight: Int = 0
    var attestationSource: String? = null
    var sendDeviceProfileSession : Boolean = false
    var useUploadWorker: Boolean = false
    var notificationToDevice: NotificationToDevice? = null

    override fun toString(): String {
        return "CameraConfigurationModel(challengeType=$challengeType, flashOnManualCapture=$flashOnManualCapture," +
                " flashOnAutomaticCapture=$flashOnAutomaticCapture, flashDuration=$flashDuration," +
                " flashDelay=$flashDelay, tagsToExtract=$tagsToExtract, compressionRate=$compressionRate," +
                " maxSideSize=$maxSideSize, minSideSize=$minSideSize, " +
                "askForPermissionOnStart=$askForPermissionOnStart, onBackCheckStep=$onBackCheckStep," +
                " voiceGuidanceEnable=$voiceGuidanceEnable, " +
                "initialVoiceGuidanceSound=$initialVoiceGuidanceAudio, hdrIsEnabled=$hdrIsEnabled," +
                " useExperimentalCamera=$useExperimentalCamera, " +
                "cameraEngine='$cameraEngine', frameProcessingMaxWidth=$frameProcessingMaxWidth, " +
                "frameProcessingMaxHeight=$frameProcessingMaxHeight,attestationSource=$attestationSource," +
                "sendDeviceProfileSession=$sendDeviceProfileSession,useUploadWorker=$useUploadWorker," +
                "notificationToDevice=$notificationToDevice)"
    }

    /**
     * Each boolean is stored as one byte, 1 for true and 0 for false, and the constructor treats
     * any nonzero byte as true. For example, hdrIsEnabled = true writes 1 and reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeType)
        parcel.writeByte(if (flashOnManualCapture) 1 else 0)
        parcel.writeByte(if (flashOnAutomaticCapture) 1 else 0)
        parcel.writeLong(flashDuration)
        parcel.writeLong(flashDelay)
        // writeList tags each element with its type so that readList can restore the strings. An
        // empty list is written with size 0 and reads back empty.
        parcel.writeList(tagsToExtract)
        parcel.writeInt(compressionRate)
        parcel.writeInt(maxSideSize)
        parcel.writeInt(minSideSize)
        parcel.writeByte(if (askForPermissionOnStart) 1 else 0)
        parcel.writeByte(if (onBackCheckStep) 1 else 0)
        parcel.writeByte(if (voiceGuidanceEnable) 1 else 0)
        parcel.writeString(initialVoiceGuidanceAudio)
        parcel.writeByte(if (hdrIsEnabled) 1 else 0)
        parcel.writeByte(if (useExperimentalCamera) 1 else 0)
        parcel.writeString(cameraEngine)
        parcel.writeInt(frameProcessingMaxWidth)
        parcel.writeInt(frameProcessingMaxHeight)
        parcel.writeString(attestationSource)
        parcel.writeByte(if (sendDeviceProfileSession) 1 else 0)
        parcel.writeByte(if (useUploadWorker) 1 else 0)
        // A null notificationToDevice is written as a null marker and reads back as null.
        parcel.writeParcelable(notificationToDevice, flags)
    }

    override fun describeContents(): Int = 0

    constructor()

    /**
     * Delegating to this() runs every field initializer first. As a result, tagsToExtract is
     * already an empty list before readList appends to it, and cameraEngine already holds
     * "camera1" for the fallback below.
     */
    constructor(parcel: Parcel) : this() {
        challengeType = parcel.readString()
        flashOnManualCapture = parcel.readByte() != 0.toByte()
        flashOnAutomaticCapture = parcel.readByte() != 0.toByte()
        flashDuration = parcel.readLong()
        flashDelay = parcel.readLong()
        parcel.readList(tagsToExtract, String::class.java.classLoader)
        compressionRate = parcel.readInt()
        maxSideSize = parcel.readInt()
        minSideSize = parcel.readInt()
        askForPermissionOnStart = parcel.readByte() != 0.toByte()
        onBackCheckStep = parcel.readByte() != 0.toByte()
        voiceGuidanceEnable = parcel.readByte() != 0.toByte()
        initialVoiceGuidanceAudio = parcel.readString()
        hdrIsEnabled = parcel.readByte() != 0.toByte()
        useExperimentalCamera = parcel.readByte() != 0.toByte()
        // readString returns String?, so the elvis operator keeps the non-null type by falling
        // back to the current value, which is "camera1" at this point.
        cameraEngine = parcel.readString() ?: cameraEngine
        frameProcessingMaxWidth = parcel.readInt()
        frameProcessingMaxHeight = parcel.readInt()
        attestationSource= parcel.readString()
        sendDeviceProfileSession = parcel.readByte() != 0.toByte()
        useUploadWorker = parcel.readByte() != 0.toByte()
        // The class loader of NotificationToDevice is passed so that the nested object's class can
        // be found when it is rebuilt.
        notificationToDevice = parcel.readParcelable(NotificationToDevice::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<CameraConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): CameraConfigurationModel {
            return CameraConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<CameraConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
