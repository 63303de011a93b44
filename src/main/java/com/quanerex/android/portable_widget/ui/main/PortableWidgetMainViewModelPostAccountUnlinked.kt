/*
 * Schedules a one-time WorkManager job run by PortableWidgetRequestWorker to report an unlinked
 * account. The account is sent as JSON, and the URL (requestData.first), public key
 * (requestData.second) and retry count go with it as the worker's input data.
 */
package com.quanerex.android.portable_widget.ui.main

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quanerex.android.portable_widget.dtos.PortableWidgetWorkerData
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.workers.PortableWidgetRequestWorker

internal fun PortableWidgetMainViewModel.postAccountUnlinked(
    context: Context,
    unlinkedAccount: UnlinkPost,
    requestData: Pair<String, String>,
    postRetry: Int,
) {
    val gson = Gson()
    // Worker input data holds only primitives and strings, so the account object travels as a JSON
    // string.
    val unlinkedData = gson.toJson(unlinkedAccount)
    val workManager = WorkManager.getInstance(context)
    val sendData =
        OneTimeWorkRequest.Builder(PortableWidgetRequestWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putString(PortableWidgetWorkerData.UNLINKED_ACCOUNT, unlinkedData)
                    .putString(PortableWidgetWorkerData.URL, requestData.first)
                    .putString(PortableWidgetWorkerData.PUBLIC_KEY, requestData.second)
                    .putInt(PortableWidgetWorkerData.RETRY, postRetry)
                    .build(),
            )
            .setConstraints(
                Constraints.Builder()
                    .build(),
            )
            .build()

    workManager.enqueue(sendData)
}
