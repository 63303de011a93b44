/*
 * Runs a shield post for one flow in the background through WorkManager. enqueue stores the flow
 * and context ids in the work's input data under the keys "flow_id" and "context_id". doWork reads
 * them back under those same keys and sends them with an empty ShieldBody. If the keys stop
 * matching, doWork receives null ids.
 */
package com.quanerex.android.user_blocker.workers

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanerex.android.user_blocker.data.UserBlockerRepositoryFactory
import com.quanerex.android.user_blocker.dtos.bodies.ShieldBody

class UserBlockerDismissWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val repository = UserBlockerRepositoryFactory.provideRepository(applicationContext)

        try {
            val flowId = inputData.getString("flow_id")
            val contextId = inputData.getString("context_id")
            val shieldBody = ShieldBody()

            repository.remoteDataSource.userBlockerService.postShield(flowId, shieldBody, contextId).also {
                it.execute()
                // The call runs synchronously on the worker thread. Any Throwable it raises is
                // caught below, and that path also returns success, so WorkManager does not retry
                // the work.
                if (it.isExecuted) return Result.success() else return Result.failure()
            }
        } catch (e: Throwable) {
            return Result.success()
        }
    }

    companion object {
        /**
         * Either id may be null. A null is stored as is and read back as null by getString in
         * doWork.
         */
        fun enqueue(context: Context, flowId: String?, contextId: String?) {
            val workerData = Data.Builder()
                    .putString("flow_id", flowId)
                    .putString("context_id", contextId)
                    .build()

            val workRequest = OneTimeWorkRequest.Builder(UserBlockerDismissWorker::class.java)
                    .setInputData(workerData)
                    .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
