/*
 * Turns a dispatched event bundle into a one-time background job that runs
 * PVTensorFlowLiteModelDownloadWorker. onEvent reads the site, version, retry count and timeout
 * from the bundle and copies them into work Data under the same keys. It then logs a tracking
 * action and enqueues unique work under a fixed tag. A bundle without a site enqueues nothing and
 * only logs the without-data action. Events are handled on the caller's thread.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.subscriber

import android.content.Context
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Data
import androidx.work.WorkManager
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.tracker.ModelDownloadTracker
import com.quanerex.android.personvalidation.tensorflowlitemodel.presentation.PVTensorFlowLiteModelDownloadWorker

internal class TensorFlowLiteModelDownloadSubscriber(private val context: Context) : EventListener2 {

    private val tracker = ModelDownloadTracker()

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        val site = bundle.getString(TENSOR_FLOW_LITE_MODEL_SITE)
        // Site is the only required key; the other values fall back to zero. For example, a bundle
        // holding only a site yields version 0, retry count 0 and timeout 0L.
        val data = site?.let {

            val version = bundle.getInt(TENSOR_FLOW_LITE_MODEL_VERSION, 0)
            val retryCount = bundle.getInt(RETRY_COUNT, 0)
            val downloadTimeout = bundle.getLong(DOWNLOAD_TIMEOUT, 0L)

            val builder = Data.Builder()
            builder.e(TENSOR_FLOW_LITE_MODEL_SITE, site)
            builder.d(version, TENSOR_FLOW_LITE_MODEL_VERSION)
            builder.d(retryCount, RETRY_COUNT)
            builder.a.put(DOWNLOAD_TIMEOUT, downloadTimeout)
            builder
        }

        // The let branch runs only when a site was present; otherwise the run branch logs the
        // missing data.
        data?.let {
            tracker.tracker.sendAction(ModelDownloadTracker.SUBSCRIBER_EVENT_WITH_DATA_ACTION, SessionStore.trackingData)

            val request = OneTimeWorkRequest.a(PVTensorFlowLiteModelDownloadWorker::class.java)
                .i(it.a())
                .b()
            // The REPLACE policy cancels any existing job under this tag, so the newest event's
            // parameters win.
            E.l(context).f(TENSOR_FLOW_LITE_MODEL_WORKER_TAG, ExistingWorkPolicy.REPLACE, request)!!
        } ?: run {
            tracker.tracker.sendAction(ModelDownloadTracker.SUBSCRIBER_EVENT_WITHOUT_DATA_ACTION, SessionStore.trackingData)
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    /**
     * These keys and the tag repeat those in TensorFlowLiteModelWorkerManager, so both enqueue
     * paths share one unique work name and one Data layout.
     */
    companion object {
        private const val TENSOR_FLOW_LITE_MODEL_SITE = "tensor_flow_lite_model_site"
        private const val TENSOR_FLOW_LITE_MODEL_VERSION = "tensor_flow_lite_model_version"
        private const val RETRY_COUNT = "retry_count"
        private const val DOWNLOAD_TIMEOUT = "download_timeout"
        private const val TENSOR_FLOW_LITE_MODEL_WORKER_TAG = "tensor_flow_lite_model_download_worker"
    }
}
