/*
 * Runs as a WorkManager job that hides a suggested contact from the cached dashboard state at
 * once, waits out the snackbar delay, then asks the repository to delete it and turns the outcome
 * into a work result. A DeleteSuggestedEvents subscription cancels the pending delay job.
 */
package com.mercadopago.android.moneyout.features.profile.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardRepositoriesModule
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardHistoryUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteSuggestedWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val WORKER_CONTACT_ID_PARAM = "contact_id"
        const val WORKER_SNACKBAR_DELAY_PARAM = "snack_bar_delay"
        const val WORKER_ERROR_PARAM = "snack_bar_error_message"
    }

    private val hideSuggestedUseCase =
        DashboardStatusUseCase(DashboardRepositoriesModule.getDashboardResponseRepository().getRepository())

    private val deleteSuggestedUseCase =
        DashboardHistoryUseCase(DashboardRepositoriesModule.getDashboardResponseRepository().getRepository())

    private var deleteJob: Job? = null

    override suspend fun doWork(): Result = coroutineScope {
        // The callback uses a safe call because deleteJob stays null until the delay is launched,
        // so an event before then cancels nothing.
        DeleteSuggestedEvents.subscribe { deleteJob?.cancel() }
        val contactId = inputData.getString(WORKER_CONTACT_ID_PARAM)
        // A missing delay defaults to 0, so the delete starts without waiting.
        val snackBarDelay = inputData.getLong(WORKER_SNACKBAR_DELAY_PARAM, 0)
        val snackBarErrorMessage = inputData.getString(WORKER_ERROR_PARAM)

        // Both the contact id and the error message are required; if either is missing, the work
        // fails with no output data.
        if (contactId != null && snackBarErrorMessage != null) {
            // Hide the suggested contact locally, remembering the removed item
            val localDataSource =
                (hideSuggestedUseCase.repository as DashboardResponseRepositoryImpl).localDataSource
            // A null state stays null. For items [A, B] and contactId B, B goes into hiddenItems
            // and the state keeps [A].
            localDataSource.dashboardState.update { state ->
                state?.let { current ->
                    val hiddenItem = current.items?.withIndex()?.firstOrNull { it.value.id == contactId }
                    if (hiddenItem != null) {
                        localDataSource.hiddenItems.add(hiddenItem.value)
                    }
                    current.copy(items = current.items?.filter { it.id != contactId })
                }
            }
            deleteJob = launch {
                delay(snackBarDelay)
            }
            // Execution resumes here once the delay finishes or the job is cancelled.
            deleteJob?.join()
            val response =
                (deleteSuggestedUseCase.repository as DashboardResponseRepositoryImpl).deleteRecent(contactId)
            // The error message is returned as output so whoever observes the work can show it
            // when the delete fails.
            val data = Data.Builder()
                .putString(WORKER_ERROR_PARAM, snackBarErrorMessage)
                .build()
            when (response) {
                is Result2.Failure -> {
                    Result.failure(data)
                }
                is Result2.Success2 -> {
                    Result.success()
                }
            }
        } else {
            Result.failure()
        }
    }
}
