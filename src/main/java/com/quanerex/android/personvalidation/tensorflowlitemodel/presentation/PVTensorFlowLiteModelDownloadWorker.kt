/*
 * Runs one model download as a WorkManager job. It reads site, version, retry count and timeout
 * from the input data, sends a tracking event, then downloads the model and saves it with
 * ModelFileWriter, recording each stage in the shared ModelDownloadState. A download that
 * completes, whether it succeeds or fails, sets a final status and calls onDownloadFinished on the
 * dispatcher. After starting the download the job waits for the timeout, and a status still at
 * DOWNLOADING then becomes DOWNLOAD_TIMEOUT.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.presentation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quanerex.android.personvalidation.shared.domain.ModelDownloadState
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.SharedPresentationBase
import com.quanerex.android.personvalidation.tensorflowlitemodel.domain.PVTensorFlowLiteDownloadModelStatus.DOWNLOADED
import com.quanerex.android.personvalidation.tensorflowlitemodel.domain.PVTensorFlowLiteDownloadModelStatus.DOWNLOADING
import com.quanerex.android.personvalidation.tensorflowlitemodel.domain.PVTensorFlowLiteDownloadModelStatus.DOWNLOAD_TIMEOUT
import com.quanerex.android.personvalidation.tensorflowlitemodel.domain.PVTensorFlowLiteDownloadModelStatus.ERROR
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.business.TensorFlowLiteBusiness
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.dispatcher.DispatcherHolder
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.tracker.ModelDownloadTracker
import java.io.IOException
import kotlinx.coroutines.delay

class PVTensorFlowLiteModelDownloadWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    private val modelDownloadUseCase = TensorFlowLiteBusiness()
    private val modelFileWriter = ModelFileWriter()
    private val timekeeper = SharedPresentationBase()
    private val modelDownloadTracker = ModelDownloadTracker()
    private val modelEventDispatcher = DispatcherHolder()

    override suspend fun doWork(): Result {

        val modelSite = inputData.getString(MODEL_SITE_KEY)
        // A missing version reads as 0, which the check below rejects as invalid.
        val modelVersion = inputData.getInt(MODEL_VERSION_KEY, 0)
        val retryCount = inputData.getInt(RETRY_COUNT_KEY, 0)
        // The timeout is in milliseconds and is passed to delay; it defaults to 8000 when the key
        // is absent.
        val downloadTimeout = inputData.getLong(DOWNLOAD_TIMEOUT_KEY, 8000L)

        val hasPreSessionData = SessionStore.getCachedValues().isNotEmpty()
        val commonData = mapOf(
            MODEL_SITE_KEY to modelSite,
            MODEL_VERSION_KEY to modelVersion,
            RETRY_COUNT_KEY to retryCount
        )
        // On a key clash the common values win, because the right-hand map of + takes precedence.
        val trackingMap = if (hasPreSessionData) {
            SessionStore.getCachedValues() + commonData
        } else {
            commonData
        }
        val trackingPath = if (hasPreSessionData) {
            "/person_validation/tensorflow_lite_model_download/init"
        } else {
            "/person_validation/tensorflow_lite_model_download/init_without_data"
        }
        modelDownloadTracker.track(trackingPath, trackingMap)

        // Invalid input sets ERROR without downloading or waiting, so the timeout check below does
        // not change it.
        if (modelSite == null || modelVersion <= 0) {
            ModelDownloadState.setDownloadModelStatus(ERROR)
        } else {

            // markNow is called right before the status moves to DOWNLOADING.
            timekeeper.markNow()
            ModelDownloadState.setDownloadModelStatus(DOWNLOADING)

            modelDownloadUseCase.downloadModel(
                modelSite,
                modelVersion,
            ).onSuccess { responseBody ->
                try {
                    ModelDownloadState.modelFile = modelFileWriter.saveModelFile(
                        context = applicationContext,
                        responseBody = responseBody,
                        tensorFlowLiteModelSite = modelSite,
                        tensorFlowLiteModelVersion = modelVersion,
                    )
                    ModelDownloadState.setDownloadModelStatus(DOWNLOADED)
                } catch (e: IOException) {
                    // Only an IOException is caught here, and modelFile is not assigned in that
                    // case.
                    ModelDownloadState.setDownloadModelStatus(ERROR)
                }

                modelEventDispatcher.onDownloadFinished()
            }.onFailure {
                ModelDownloadState.setDownloadModelStatus(ERROR)
                modelEventDispatcher.onDownloadFinished()
            }

            // Waits the timeout before checking whether the download is still in progress
            delay(downloadTimeout)
        }

        // A download that has already finished has set DOWNLOADED or ERROR, so only a download
        // still in progress is marked as timed out.
        if (ModelDownloadState.downloadModelStatus == DOWNLOADING) {
            ModelDownloadState.setDownloadModelStatus(DOWNLOAD_TIMEOUT)
            modelEventDispatcher.onDownloadFinished()
        }

        // The job reports success on every path that reaches this line, including ERROR and
        // timeout.
        return Result.success()
    }

    /**
     * These are the input data keys, and any code that builds the work request must use the same
     * names.
     */
    companion object WorkerCompanion {
        const val MODEL_SITE_KEY = "tensor_flow_lite_model_site"
        const val MODEL_VERSION_KEY = "tensor_flow_lite_model_version"
        const val RETRY_COUNT_KEY = "retry_count"
        const val DOWNLOAD_TIMEOUT_KEY = "download_timeout"
    }
}
