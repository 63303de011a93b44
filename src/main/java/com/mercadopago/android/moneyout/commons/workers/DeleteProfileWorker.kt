/*
 * Removes a profile locally right away, waits a delay given in the input data, then deletes it
 * remotely. If the remote delete fails, it resets the local profile items and reports failure. The
 * three use cases come from UnifiedUseCasesModule when the worker is built, and callers pass
 * inputs under the companion keys.
 */
package com.mercadopago.android.moneyout.commons.workers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mercadopago.android.moneyout.commons.utils.Result as RepositoryResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedUseCasesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteRemoteProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ResetProfileItemsUseCase
import kotlinx.coroutines.delay

@StabilityInferred(parameters = 0)
internal class DeleteProfileWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val deleteRemoteProfileByIdUseCase: DeleteRemoteProfileByIdUseCase = UnifiedUseCasesModule.deleteRemoteProfileByIdUseCase.get()
    private val deleteLocalProfileByIdUseCase: DeleteLocalProfileByIdUseCase = UnifiedUseCasesModule.deleteLocalProfileByIdUseCase.get()
    private val undoDeleteLocalProfileUseCase: ResetProfileItemsUseCase = UnifiedUseCasesModule.undoDeleteLocalProfileUseCase.get()

    override suspend fun doWork(): Result {
        // Without a profile id the worker fails at once and changes neither local nor remote data.
        val profileId = inputData.getString(KEY_PROFILE_ID) ?: return Result.failure()
        // A missing delay defaults to 0, so the remote delete starts right after the local
        // removal.
        val delayMillis = inputData.getLong(SNACK_BAR_DELAY, 0L)
        // The local removal runs before the delay, so the profile is already gone locally while
        // the remote call waits.
        deleteLocalProfileByIdUseCase.repository.removeProfile(profileId)
        // Waits for the snack bar delay before deleting remotely
        delay(delayMillis)
        return when (deleteRemoteProfileByIdUseCase.repository.deleteRemoteProfileById(profileId)) {
            is RepositoryResult.Failure -> {
                // Resetting the local items undoes the early local removal. Result.failure() tells
                // WorkManager not to retry, so the remote delete is not attempted again.
                undoDeleteLocalProfileUseCase.resetProfileItems()
                Result.failure()
            }
            is RepositoryResult.Success -> Result.success()
        }
    }

    companion object {
        /**
         * Callers must put the profile id under this key and the delay in milliseconds under
         * SNACK_BAR_DELAY when they build the work request's input data.
         */
        const val KEY_PROFILE_ID = "PROFILE_ID"
        const val SNACK_BAR_DELAY = "SNACK_BAR_DELAY"
    }
}
