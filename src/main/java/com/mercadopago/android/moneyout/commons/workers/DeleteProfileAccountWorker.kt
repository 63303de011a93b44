/*
 * Deletes one account of a profile in the background after a wait, marking that account in the
 * local profile state first. doWork reads the ids and the delay from the input data. It flags the
 * matching account in the shared state flow and waits in a child job. It then calls the delete use
 * case and turns its DataResult into a WorkManager Result. A callback added to WorkerSubscriptions
 * can cancel that wait from outside.
 */
package com.mercadopago.android.moneyout.commons.workers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mercadopago.android.moneyout.commons.utils.DataResult
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di.ProfileBottomSheetUseCasesModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.DeleteProfileAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileAccountUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class DeleteProfileAccountWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Both use cases are taken from the module once, when the worker is built.
     */
    private val deleteProfileAccountUseCase: DeleteProfileAccountUseCase = ProfileBottomSheetUseCasesModule.deleteProfileAccountUseCase.get()
    private val hideAccountUseCase: ProfileAccountUseCase = ProfileBottomSheetUseCasesModule.hideAccountUseCase.get()
    /**
     * Stays null until the wait is launched, so the callback does nothing if called before that.
     */
    private var deleteJob: Job? = null

    override suspend fun doWork(): Result = coroutineScope {
        // Added before the input checks, so it is registered even when a missing id fails the run.
        WorkerSubscriptions.subscriptions.add { deleteJob?.cancel() }
        val profileId = inputData.getString(KEY_PROFILE_ID) ?: return@coroutineScope Result.failure()
        val accountId = inputData.getString(KEY_ACCOUNT_ID) ?: return@coroutineScope Result.failure()
        // A missing delay reads as 0, so deletion runs with no wait.
        val delayMillis = inputData.getLong(SNACK_BAR_DELAY, 0L)

        // Marks the account locally before the remote deletion runs
        val profileState = hideAccountUseCase.repository.localDataSource.profileState
        profileState.update { currentProfile ->
            val updatedAccounts = currentProfile?.accounts?.entities?.toMutableList() ?: mutableListOf()
            // With no account matching accountId, index is -1 and the profile is returned
            // unchanged; a null profile stays null.
            val index = updatedAccounts.indexOfFirst { it.id == accountId }
            if (index != -1) {
                updatedAccounts[index] = updatedAccounts[index].copy(isSelected = true)
                currentProfile?.copy(
                    accounts = currentProfile.accounts?.copy(entities = updatedAccounts)
                )
            } else {
                currentProfile
            }
        }
        // Cancelling this child job only ends the wait early: join returns normally and the remote
        // deletion below still runs.
        deleteJob = launch {
            delay(delayMillis)
        }
        deleteJob?.join()
        when (deleteProfileAccountUseCase(profileId, accountId)) {
            is DataResult.Failure -> Result.failure()
            is DataResult.Success -> Result.success()
        }
    }

    companion object {
        const val KEY_PROFILE_ID = "PROFILE_ID"
        const val KEY_ACCOUNT_ID = "ACCOUNT_ID"
        const val SNACK_BAR_DELAY = "SNACK_BAR_DELAY"
    }
}
