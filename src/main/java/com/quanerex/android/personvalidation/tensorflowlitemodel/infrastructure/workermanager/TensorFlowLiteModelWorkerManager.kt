/*
 * Sends a tracking event and then schedules a one-time PVTensorFlowLiteModelDownloadWorker as
 * unique work. The caller's site, version, retry count and timeout go into a work Data builder
 * under the companion keys, and the first three are also merged into the session tracking data. A
 * remote feature flag chooses between two requests: with it on, a Constraints object is built and
 * passed into the request builder and an already queued download is kept. With it off, no
 * constraints are built and any queued download is replaced.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.workermanager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkManager
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.featureflag.FeatureFlagHolder
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.tracker.ModelDownloadTracker
import com.quanerex.android.personvalidation.tensorflowlitemodel.presentation.PVTensorFlowLiteModelDownloadWorker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class TensorFlowLiteModelWorkerManager(private val workManagerConfigFeatureFlag: FeatureFlagHolder = FeatureFlagHolder()) {

    private val tracker = ModelDownloadTracker()

    fun enqueueDownload(context: Context, tensorFlowLiteModelSite: String, version: Int, retryCount: Int, downloadTimeout: Long) {
        val data = Data.Builder()
        data.e(TENSOR_FLOW_LITE_MODEL_SITE, tensorFlowLiteModelSite)
        data.d(version, TENSOR_FLOW_LITE_MODEL_VERSION)
        data.d(retryCount, RETRY_COUNT)
        data.a.put(DOWNLOAD_TIMEOUT, downloadTimeout)

        // With map plus, the right side wins, so these three entries override same-named session
        // keys; the timeout is not sent with the event.
        val trackingData = SessionStore.trackingData +
            mapOf(
                TENSOR_FLOW_LITE_MODEL_SITE to tensorFlowLiteModelSite,
                TENSOR_FLOW_LITE_MODEL_VERSION to version,
                RETRY_COUNT to retryCount
            )
        tracker.tracker.sendEvent(ModelDownloadTracker.INIT_WORKER_MANAGER_ACTION, trackingData)

        val isMlWorkerManagerExtraConfigFFEnable = FeatureFlagChecker.isFeatureEnabled(
            ENABLE_WORK_MANAGER_EXTRA_CONFIG_FF,
            false
        )

        // When the flag lookup returns false, the else branch runs.
        if (isMlWorkerManagerExtraConfigFFEnable) {

            val constraintsBuilder = Constraints.Builder()
            constraintsBuilder.b(NetworkType.CONNECTED)
            constraintsBuilder.d = true
            val constraints = constraintsBuilder.a()

            val request = OneTimeWorkRequest.a(PVTensorFlowLiteModelDownloadWorker::class.java)
                .g(constraints)
                .i(data.a())
                .b()
            // KEEP leaves unfinished work with this unique name in place and drops this request,
            // so repeated calls while a download is pending don't restart it.
            E.l(context).f(TENSOR_FLOW_LITE_MODEL_WORKER_TAG, ExistingWorkPolicy.KEEP, request)
        } else {
            val request = OneTimeWorkRequest.a(PVTensorFlowLiteModelDownloadWorker::class.java)
                .i(data.a())
                .b()
            // REPLACE cancels unfinished work with this unique name and enqueues this request, so
            // the latest site and version win.
            E.l(context).f(TENSOR_FLOW_LITE_MODEL_WORKER_TAG, ExistingWorkPolicy.REPLACE, request)
        }
    }

    companion object {

        /**
         * Public, unlike the other keys, so code outside this class can refer to the flag name.
         */
        const val ENABLE_WORK_MANAGER_EXTRA_CONFIG_FF = "person_validation_work_manager_extra_config"

        /**
         * These keys label entries in both the worker input and the tracking event, except the
         * timeout key, which appears only in the input.
         */
        private const val TENSOR_FLOW_LITE_MODEL_SITE = "tensor_flow_lite_model_site"
        private const val TENSOR_FLOW_LITE_MODEL_VERSION = "tensor_flow_lite_model_version"
        private const val RETRY_COUNT = "retry_count"
        private const val DOWNLOAD_TIMEOUT = "download_timeout"
        /**
         * Used as the unique work name, so every enqueue from any instance of this class targets
         * the same slot.
         */
        private const val TENSOR_FLOW_LITE_MODEL_WORKER_TAG = "tensor_flow_lite_model_download_worker"
    }
}
