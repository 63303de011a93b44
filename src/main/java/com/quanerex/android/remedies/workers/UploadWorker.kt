/*
 * Runs one background image upload. It reads headers, camera metadata, tracking info and size
 * limits from the work input, turns the picture at the given file location into a bitmap,
 * compresses it, and sends it with the metadata as multipart form parts through UploadRepository.
 * Outcomes reach listeners only as UploadEvent posts to MeliBus on the main thread, because both
 * returns of doWork give success. The tracker and the id fields are set inside doWork, so nothing
 * may read them before it runs.
 */
package com.quanerex.android.remedies.workers

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.quanerex.android.remedies.events.UploadEvent
import com.quanerex.android.remedies.infrastructure.bussiness.UploadRepository
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.tracking.ImageUploadTracker
import com.quanerex.android.remedies.utils.FieldKeyEncoder
import com.quanerex.android.remedies.utils.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    lateinit var tracker: ImageUploadTracker
    var identityId: String? = null
    var challengeType: String? = null
    var flow: String? = null
    private val uploadRepository: UploadRepository = UploadRepository()

    private var maxSideSize = 1200
    private var minSideSize = 1200

    override fun doWork(): ListenableWorker.Result {
        val gson = Gson()
        val headers = gson.g(HashMap::class.java, inputData.getString("headers")) as HashMap<String, String>
        val cameraMetadata = gson.g(HashMap::class.java, inputData.getString("custom_camera_metadata")) as HashMap<String, String>
        val imageSource = inputData.getString("image_source")
        val filePath = inputData.getString("imageFileLocation")
        val picture = if (filePath != null) Uri.parse(filePath) else null
        val deviceProfileSession = inputData.getString("device_profile_session")
        val trackPath = inputData.getString("track_path")
        // The safe cast lets trackInfo be null, where the casts on headers and metadata above have
        // no such fallback.
        val trackInfo = gson.g(HashMap::class.java, inputData.getString("track_info")) as? MutableMap<String?, Any?>
        tracker = ImageUploadTracker(trackPath, trackInfo)

        // Both limits fall back to 1200 when the input lacks them, the same as the fields'
        // starting values.
        maxSideSize = inputData.getInt("max_side_size", 1200)
        minSideSize = inputData.getInt("min_side_size", 1200)
        identityId = inputData.getString("identity_id")
        challengeType = inputData.getString("challenge_type")
        flow = inputData.getString("flow")

        val bitmap = if (picture != null) ImageUtils.getBitmapFromUri(
            maxSideSize,
            minSideSize,
            applicationContext,
            picture
        ) else null
        // A missing path or an image that cannot be read sends a FAIL event, yet the work still
        // ends as success, so WorkManager will not retry it.
        bitmap ?: run {
            fail(Throwable("Error in getBitmapFromUri"))
            return ListenableWorker.Result.success()
        }

        // Only the compression step is timed here, in milliseconds, and the result is reported
        // with both outcomes.
        val compressStartTime = System.currentTimeMillis()
        val imageBytes = ImageUtils.compressToBytes(bitmap)
        val compressionTime = System.currentTimeMillis() - compressStartTime

        val requestBody = imageBytes.toRequestBody(MediaType.b("image/*"))
        // The image goes in a part named "file" with the file name "name".
        val multipartBody = MultipartBody.Part.createFormData("file", "name", requestBody)

        val formRequestBodies = HashMap<String, RequestBody>()
        // Null values are skipped. If two keys encode to the same field name, the one handled
        // later replaces the earlier.
        for (key in cameraMetadata.keys) {
            val value = cameraMetadata[key] ?: continue
            val encodedKey = FieldKeyEncoder.encode(key)
            formRequestBodies[encodedKey] = value.toRequestBody(MultipartBody.FORM)
        }

        val formPartsRequestBodies = HashMap<String, RequestBody>()
        // This part is added only when the session value is present.
        deviceProfileSession?.let {
            formPartsRequestBodies["device_profile_session"] = it.toRequestBody(MultipartBody.FORM)
        }

        val uploadStartTime = System.currentTimeMillis()
        // If upload returns null, the safe-call chain subscribes to nothing, so no event is posted
        // and nothing is tracked. The request runs on the io scheduler and its callbacks run on
        // the main thread, and doWork returns before they fire.
        uploadRepository.upload(
            identityId,
            challengeType,
            flow,
            multipartBody,
            formRequestBodies,
            formPartsRequestBodies,
            headers
        )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ body ->
                val elapsedTime = System.currentTimeMillis() - uploadStartTime
                // The elapsed time covers the span from just before the upload call until this
                // callback.
                tracker.track(compressionTime, elapsedTime, imageSource, true, ImageUtils.toTrackingMap(cameraMetadata))
                success(body)
            }, { throwable ->
                val elapsedTime = System.currentTimeMillis() - uploadStartTime
                tracker.track(compressionTime, elapsedTime, imageSource, false, ImageUtils.toTrackingMap(cameraMetadata))
                fail(throwable)
            })

        return ListenableWorker.Result.success()
    }

    /**
     * Posting through a main-looper Handler means the bus gets the event on the main thread from
     * any caller, with this worker as the event source.
     */
    private fun success(body: APIResult?) {
        val type = UploadEvent.Type.SUCCESS
        Handler(Looper.getMainLooper()).post(Runnable {
            val uploadEvent = UploadEvent(this, type, body, null)
            MeliBus.instance.post(uploadEvent)
        })
    }

    /**
     * The throwable goes in the event and the body is left null.
     */
    private fun fail(throwable: Throwable) {
        val type = UploadEvent.Type.FAIL
        Handler(Looper.getMainLooper()).post(Runnable {
            val uploadEvent = UploadEvent(this, type, null, throwable)
            MeliBus.instance.post(uploadEvent)
        })
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
