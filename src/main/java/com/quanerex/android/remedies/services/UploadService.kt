/*
 * Background work that decodes a captured image, compresses it and uploads it as a multipart
 * request with metadata, then reports the outcome over EventBus. onHandleWork reads the URI,
 * headers, metadata and camera model from intent extras and adds capture flags to the metadata. It
 * then decodes a bitmap bounded by the model's side sizes and passes the parts to
 * UploadRepository. The result callbacks record compression and upload durations through the
 * tracker, post a SUCCESS or FAIL UploadEvent on the main thread, and stop the service. If the URI
 * or model is missing, or decoding returns null, a FAIL event is posted and no upload is made.
 */
package com.quanerex.android.remedies.services

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.app.JobIntentService
import com.quanerex.android.remedies.events.UploadEvent
import com.quanerex.android.remedies.infrastructure.bussiness.UploadRepository
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.models.dto.CustomCameraModel
import com.quanerex.android.remedies.tracking.ImageUploadTracker
import com.quanerex.android.remedies.utils.FieldKeyEncoder
import com.quanerex.android.remedies.utils.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

internal class UploadService : JobIntentService() {

    private val uploadRepository = UploadRepository()
    /**
     * Kept as a field so the upload call can read the identity id, challenge type and flow id from
     * it.
     */
    private var cameraModel: CustomCameraModel? = null
    private lateinit var tracker: ImageUploadTracker

    override fun onHandleWork(intent: Intent) {
        val imageFileLocation: Uri? = intent.getParcelableExtra<Parcelable>("imageFileLocation") as? Uri
        val imageSource: String? = intent.getStringExtra("image_source")
        val deviceProfileId: String? = intent.getStringExtra("device_profile_session")
        val headers: HashMap<String, String> =
            intent.getSerializableExtra("headers") as HashMap<String, String>
        val metadata: HashMap<String, String> =
            intent.getSerializableExtra("custom_camera_metadata") as HashMap<String, String>
        val documentId: String? = intent.getStringExtra("challenge_vanilla_document_id")
        // Only a non-empty document id is added, so the metadata never carries a blank value for
        // this key.
        if (!documentId.isNullOrEmpty()) {
            metadata["challenge_vanilla_document_id"] = documentId
        }
        // Stored as the strings "true" or "false" because every metadata entry becomes a text form
        // field; a missing extra counts as false.
        metadata["automatically_captured"] =
            intent.getBooleanExtra("automatically_captured", false).toString()
        metadata["blurry_validation"] =
            intent.getBooleanExtra("blurry_validation", false).toString()

        cameraModel = intent.getParcelableExtra("model_id")
        // A local copy lets the compiler smart-cast the mutable field to non-null for the bitmap
        // call.
        val model = cameraModel
        val bitmap: Bitmap? =
            if (imageFileLocation != null && model != null) {
                ImageUtils.getBitmapFromUri(
                    model.cameraConfiguration.maxSideSize,
                    model.cameraConfiguration.minSideSize,
                    this,
                    imageFileLocation
                )
            } else {
                null
            }
        if (bitmap != null) {
            // compressingTime covers only the bitmap-to-bytes step, not the decoding done above.
            val compressionStartTime = System.currentTimeMillis()
            val byteArray = ImageUtils.getByteArrayFromBitmap(bitmap)
            val compressingTime = System.currentTimeMillis() - compressionStartTime
            val requestFile = byteArray.toRequestBody("image/*".toMediaTypeOrNull())
            // The image travels as the form part "file" with the fixed filename "name".
            val body = MultipartBody.Part.createFormData("file", "name", requestFile)
            val customMetadata = HashMap<String, RequestBody>().apply {
                // Each key is passed through FieldKeyEncoder, and each non-null value is wrapped
                // as a form-data text body.
                metadata.keys.forEach { key ->
                    metadata[key]?.let { value ->
                        this[FieldKeyEncoder.encode(key)] = value.toRequestBody(MultipartBody.FORM)
                    }
                }
            }
            // Stays an empty map when no device profile id was passed.
            val deviceProfileMetadata = HashMap<String, RequestBody>().apply {
                deviceProfileId?.let {
                    this["device_profile_session"] = it.toRequestBody(MultipartBody.FORM)
                }
            }
            val uploadStartTime = System.currentTimeMillis()
            // The network call runs on the io scheduler, and its result is delivered on the main
            // thread.
            uploadRepository.uploadImage(
                cameraModel?.identityId,
                cameraModel?.cameraConfiguration?.challengeType,
                cameraModel?.flowId,
                body,
                customMetadata,
                deviceProfileMetadata,
                headers
            )?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ response: APIResult ->
                    val uploadingTime = System.currentTimeMillis() - uploadStartTime
                    tracker.trackUploadImage(
                        compressingTime,
                        uploadingTime,
                        imageSource,
                        true,
                        ImageUtils.getMetadataForTracking(metadata)
                    )
                    // The event is posted through a main-looper Handler, so subscribers receive it
                    // on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        EventBus.getDefault().post(UploadEvent(UploadEvent.Type.SUCCESS, response, null))
                    }
                    stopSelf()
                }, { throwable ->
                    val uploadingTime = System.currentTimeMillis() - uploadStartTime
                    tracker.trackUploadImage(
                        compressingTime,
                        uploadingTime,
                        imageSource,
                        false,
                        ImageUtils.getMetadataForTracking(metadata)
                    )
                    Handler(Looper.getMainLooper()).post {
                        EventBus.getDefault().post(UploadEvent(UploadEvent.Type.FAIL, null, throwable))
                    }
                    stopSelf()
                })
        } else {
            // This synthetic Throwable gives FAIL subscribers an error object even though no
            // request was made.
            val exception = Throwable("Error in getBitmapFromUri")
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(UploadEvent(UploadEvent.Type.FAIL, null, exception))
            }
            stopSelf()
        }
        // The tracker is built from the model's track path and info; when no model was passed,
        // both arguments are null.
        tracker = ImageUploadTracker(cameraModel?.trackPath, cameraModel?.trackInfo)
    }
}
