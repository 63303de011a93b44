/*
 * Holds the camera's object-detection settings and moves them across Android Parcels, including a
 * nested RecognitionCropConfigurationModel and three string lists. writeToParcel and the Parcel
 * constructor follow the same field order, which is not the declaration order, so any field added
 * or moved must change on both sides at the same position. CREATOR is the entry point that
 * rebuilds an instance from a Parcel. The no-arg constructor supplies every default, and the
 * Parcel constructor then overwrites each field.
 */
package com.quanerex.android.remedies.models.dto.customcamera.objectdetection

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
class ObjectDetectionConfigurationModel() : Parcelable {

    /**
     * Starts as a default instance, so it is never null and is kept as the fallback if the nested
     * read yields null.
     */
    var recognitionCropConfiguration: RecognitionCropConfigurationModel =
        RecognitionCropConfigurationModel()
    /**
     * These lists start empty and are filled in place by readList in the Parcel constructor, so
     * the read appends into fresh lists instead of replacing them.
     */
    var labels: MutableList<String> = mutableListOf()
    var allowLabels: MutableList<String> = mutableListOf()
    var deniedLabels: MutableList<String> = mutableListOf()
    /**
     * Defaults of 1 and true apply only to instances built with the no-arg constructor, because
     * the Parcel constructor reads every field from the stream.
     */
    var extraLabelIndex: Int = 1
    var isQuantized: Boolean = true
    var detectionIsAllowed: Boolean = false
    var automaticCaptureEnable: Boolean = false
    var hideCameraButtons: Boolean = false
    var initialFrameDelay: Long = 0
    var cropRecognitionImage: Boolean = false
    var sendRecognitionImage: Boolean = false
    var focusOnRecognition: Boolean = false
    var focusRepeatCount: Int = 0
    var fallbackTimeoutCount: Long = 0
    var fallbackDelay: Long = 0
    var confidenceThreshold: Int = 0
    var maxAspectRatio: Float = 0F
    var minAspectRatio: Float = 0F
    var minDocumentWidthPercent: Float = 0F
    var borderThreshold: Float = 0F
    var modelUrl: String? = null
    var modelDownloadRetries: Int = 0
    var waitModelReady: Boolean = false
    var modelReadyTimeout: Long = 0
    var imageMean: Float = 0F
    var imageStd: Float = 0F

    /**
     * Reads must mirror writeToParcel exactly. Each boolean takes one byte, and ints, longs and
     * floats take their own widths, so reading one field with the wrong type or in the wrong place
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        detectionIsAllowed = parcel.readByte() != 0.toByte()
        automaticCaptureEnable = parcel.readByte() != 0.toByte()
        hideCameraButtons = parcel.readByte() != 0.toByte()
        initialFrameDelay = parcel.readLong()
        cropRecognitionImage = parcel.readByte() != 0.toByte()
        sendRecognitionImage = parcel.readByte() != 0.toByte()
        focusOnRecognition = parcel.readByte() != 0.toByte()
        focusRepeatCount = parcel.readInt()
        fallbackTimeoutCount = parcel.readLong()
        fallbackDelay = parcel.readLong()
        // The class loader of RecognitionCropConfigurationModel is passed so the nested Parcelable
        // can be instantiated, and the elvis keeps the default when null comes back.
        recognitionCropConfiguration = parcel.readParcelable<RecognitionCropConfigurationModel>(RecognitionCropConfigurationModel::class.java.classLoader)
            ?: recognitionCropConfiguration
        // readList appends to the list it is given. Since the list was created empty just before,
        // the result holds exactly the written strings.
        parcel.readList(labels, String::class.java.classLoader)
        parcel.readList(allowLabels, String::class.java.classLoader)
        parcel.readList(deniedLabels, String::class.java.classLoader)
        confidenceThreshold = parcel.readInt()
        maxAspectRatio = parcel.readFloat()
        minAspectRatio = parcel.readFloat()
        minDocumentWidthPercent = parcel.readFloat()
        borderThreshold = parcel.readFloat()
        // writeString and readString both carry null, so an unset modelUrl stays null after the
        // round trip.
        modelUrl = parcel.readString()
        modelDownloadRetries = parcel.readInt()
        waitModelReady = parcel.readByte() != 0.toByte()
        modelReadyTimeout = parcel.readLong()
        // These four fields come last on both the write and read sides, so that order must be kept
        // together.
        extraLabelIndex = parcel.readInt()
        isQuantized = parcel.readByte() != 0.toByte()
        imageMean = parcel.readFloat()
        imageStd = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (detectionIsAllowed) 1 else 0)
        parcel.writeByte(if (automaticCaptureEnable) 1 else 0)
        parcel.writeByte(if (hideCameraButtons) 1 else 0)
        parcel.writeLong(initialFrameDelay)
        parcel.writeByte(if (cropRecognitionImage) 1 else 0)
        parcel.writeByte(if (sendRecognitionImage) 1 else 0)
        parcel.writeByte(if (focusOnRecognition) 1 else 0)
        parcel.writeInt(focusRepeatCount)
        parcel.writeLong(fallbackTimeoutCount)
        parcel.writeLong(fallbackDelay)
        // The same flags are passed through to the nested object's own writeToParcel.
        parcel.writeParcelable(recognitionCropConfiguration, flags)
        parcel.writeList(labels)
        parcel.writeList(allowLabels)
        parcel.writeList(deniedLabels)
        parcel.writeInt(confidenceThreshold)
        parcel.writeFloat(maxAspectRatio)
        parcel.writeFloat(minAspectRatio)
        parcel.writeFloat(minDocumentWidthPercent)
        parcel.writeFloat(borderThreshold)
        parcel.writeString(modelUrl)
        parcel.writeInt(modelDownloadRetries)
        parcel.writeByte(if (waitModelReady) 1 else 0)
        parcel.writeLong(modelReadyTimeout)
        parcel.writeInt(extraLabelIndex)
        parcel.writeByte(if (isQuantized) 1 else 0)
        parcel.writeFloat(imageMean)
        parcel.writeFloat(imageStd)
    }

    /**
     * Returning 0 declares that no file descriptors are contained in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists fields in parcel order. The three label lists print their contents through
     * List.toString.
     */
    override fun toString(): String {
        return "ObjectDetectionConfigurationModel(" +
                "detectionIsAllowed=$detectionIsAllowed, " +
                "automaticCaptureEnable=$automaticCaptureEnable, " +
                "hideCameraButtons=$hideCameraButtons, " +
                "initialFrameDelay=$initialFrameDelay, " +
                "cropRecognitionImage=$cropRecognitionImage, " +
                "sendRecognitionImage=$sendRecognitionImage, " +
                "focusOnRecognition=$focusOnRecognition, " +
                "focusRepeatCount=$focusRepeatCount, " +
                "fallbackTimeoutCount=$fallbackTimeoutCount, " +
                "fallbackDelay=$fallbackDelay, " +
                "recognitionCropConfiguration=$recognitionCropConfiguration, " +
                "labels=$labels, " +
                "allowLabels=$allowLabels, " +
                "deniedLabels=$deniedLabels, " +
                "confidenceThreshold=$confidenceThreshold, " +
                "maxAspectRatio=$maxAspectRatio, " +
                "minAspectRatio=$minAspectRatio, " +
                "minDocumentWidthPercent=$minDocumentWidthPercent, " +
                "borderThreshold=$borderThreshold, " +
                "modelUrl=$modelUrl, " +
                "modelDownloadRetries=$modelDownloadRetries, " +
                "waitModelReady=$waitModelReady, " +
                "modelReadyTimeout=$modelReadyTimeout, " +
                "extraLabelIndex=$extraLabelIndex, " +
                "isQuantized=$isQuantized, " +
                "imageMean=$imageMean, " +
                "imageStd=$imageStd" +
                ")"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<ObjectDetectionConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ObjectDetectionConfigurationModel {
            return ObjectDetectionConfigurationModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ObjectDetectionConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
