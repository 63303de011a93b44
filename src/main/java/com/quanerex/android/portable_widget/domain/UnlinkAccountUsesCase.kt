/*
 * Turns an unlink request into a one-time WorkManager job, waits for that job to finish, and on
 * success refreshes and saves the widget data before reporting the outcome. unlinkAccount returns
 * a cold Flow, so nothing is queued until it is collected, and each collection queues a fresh job.
 * The result is a single Boolean: true when the job succeeded, false when it failed.
 */
package com.quanerex.android.portable_widget.domain

import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepository
import com.quanerex.android.portable_widget.dtos.PortableWidgetKeys
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.workers.PortableWidgetRequestWorker
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class UnlinkAccountUsesCase constructor(
    private val portableWidgetRepository: PortableWidgetRepository,
    private val widgetXFetchUseCase: WidgetXFetchUseCase
) {

    fun unlinkAccount(
        workManager: WorkManager,
        requestData: Pair<String, String>,
        unlinkedAccount: UnlinkPost,
        postRetry: Int,
        deviceFSID: String
    ): Flow<Boolean> =
        flow {

            // Packs everything the worker needs into its input Data: the unlink post as Gson JSON,
            // both request values and the retry count, each under its PortableWidgetKeys key. The
            // Constraints builder is built with nothing set, so the job has no constraints.
            fun putUnlinkWorkInQueue(): UUID {

                val unlinkRequest =
                    OneTimeWorkRequest.Builder(PortableWidgetRequestWorker::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString(
                                    PortableWidgetKeys.KEY_POST,
                                    Gson().toJson(unlinkedAccount)
                                )
                                .putString(
                                    PortableWidgetKeys.KEY_PAIR_FIRST,
                                    requestData.first
                                )
                                .putString(
                                    PortableWidgetKeys.KEY_PAIR_SECOND,
                                    requestData.second
                                )
                                .putInt(PortableWidgetKeys.KEY_POST_RETRY, postRetry)
                                .build()
                        )
                        .setConstraints(
                            Constraints.Builder()
                                .build()
                        )
                        .build()

                workManager.enqueue(unlinkRequest)
                // The request id is the only handle for observing this job's status afterwards.
                return unlinkRequest.id
            }

            val unlinkWork = putUnlinkWorkInQueue()

            // Wait until the enqueued work reaches a finished state
            val workInfo: WorkInfo? = workManager.getWorkInfoByIdLiveData(unlinkWork)
                .asFlow()
                .first { info ->
                    info?.state == WorkInfo.State.SUCCEEDED ||
                        info?.state == WorkInfo.State.FAILED
                }


            // Success depends only on the job's state: true is emitted even when the fetch returns
            // null, and in that case nothing is saved.
            if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                val newWidgetX = widgetXFetchUseCase(deviceFSID)
                if (newWidgetX != null)
                    portableWidgetRepository.saveWidgetX(newWidgetX)
                emit(true)
            } else {
                // A FAILED job, or a null status, skips the refresh entirely.
                emit(false)
            }
        }
} // end class
