/*
 * Removes a suggested contact in the background: it first drops the contact from the cached
 * dashboard state, then waits a delay and asks the repository to delete it remotely. The
 * WorkManager result reports the outcome of that remote call. enqueue schedules one unique job per
 * contact id with a 6000 ms delay.
 */
package com.mercadopago.android.moneyout.commons.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.mercadopago.android.moneyout.commons.utils.Result as RepositoryResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedRepositoriesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ClearDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteRemoteSuggestedUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class DeleteSuggestedWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * Both use cases wrap the repository from UnifiedRepositoriesModule, and doWork calls through
     * their repository properties.
     */
    private val localDeleteUseCase = ClearDashboardUseCase(UnifiedRepositoriesModule.dashboardResponseRepository.get())
    private val remoteDeleteUseCase = DeleteRemoteSuggestedUseCase(UnifiedRepositoriesModule.dashboardResponseRepository.get())

    override suspend fun doWork(): Result {

        // Without a contact id the job fails before touching the cache.
        val contactId = inputData.getString("CONTACT_ID") ?: return Result.failure()
        // Defaults to 0, so a request without this key calls the remote delete at once.
        val snackBarDelay = inputData.getLong("SNACK_BAR_DELAY", 0L)

        // Drop the contact from the cached suggestions and keep it among the removed contacts, so a
        // failed remote delete can put it back.
        val localDataSource = (localDeleteUseCase.repository as DashboardResponseRepositoryImpl).localDataSource
        // A null dashboard stays null. If no suggestion has the id, nothing is recorded and the
        // list is unchanged.
        localDataSource.dashboardState.update { dashboard ->
            dashboard?.let {
                val suggestions = it.suggestedContacts
                // Only the first match is recorded, while the filter below drops every item with
                // that id.
                suggestions?.firstOrNull { item -> item.id == contactId }?.let { deleted ->
                    localDataSource.removedContacts.add(deleted)
                }
                it.copy(suggestedContacts = suggestions?.filter { item -> item.id != contactId })
            }
        }

        // Re-enqueuing the same id during this wait replaces the job, cancelling this run before
        // the remote delete.
        delay(snackBarDelay)

        val result = remoteDeleteUseCase.repository.deleteRemoteSuggested(contactId)

        // A remote failure ends as failure with no retry.
        return when(result) {
            is RepositoryResult.Failure -> {
                Result.failure()
            }
            is RepositoryResult.Success -> {
                Result.success()
            }
        }
    }

    companion object {

        fun enqueue(context: Context, id: String) {
            val workRequest = OneTimeWorkRequestBuilder<DeleteSuggestedWorker>()
                .setInputData(workDataOf("CONTACT_ID" to id, "SNACK_BAR_DELAY" to 6000L))
                .addTag(id)
                .build()

            // REPLACE cancels any unfinished job for this id. The tag set above lets work be found
            // or cancelled by the same id.
            WorkManager.getInstance(context).enqueueUniqueWork(id, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
