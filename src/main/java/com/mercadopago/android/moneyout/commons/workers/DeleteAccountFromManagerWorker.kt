/*
 * Flags an account as deleted in the shared local cache, waits a delay taken from the input data,
 * then deletes it remotely and publishes a dashboard refresh event on success. The wait runs in
 * its own child job, and its cancel callback is handed to JobRegistry.
 */
package com.mercadopago.android.moneyout.commons.workers

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.local.LocalAccountStore
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases.DeleteAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases.UpdateAccountManagerUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteAccountFromManagerWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val removeAccountUseCase = DeleteAccountUseCase()
    private val accountManagerUseCase = UpdateAccountManagerUseCase()
    /**
     * Set only while the delay runs; the registered callback reads it when called, so registering
     * before it is assigned still reaches the job.
     */
    private var deleteJob: Job? = null

    companion object {}

    override suspend fun doWork(): Result {
        return coroutineScope {
            JobRegistry.register { deleteJob?.cancel() }

            // If either id is missing, the work fails before the cache is touched.
            val profileId = inputData.getString("PROFILE_ID") ?: return@coroutineScope Result.failure()
            val accountId = inputData.getString("ACCOUNT_ID") ?: return@coroutineScope Result.failure()
            // Defaults to 0, so with no value the remote call starts at once.
            val delayBeforeExecution = inputData.getLong("SNACK_BAR_DELAY", 0)

            // Marks the account as deleted in the locally cached response before the remote call.
            LocalAccountStore.accountManagerResponse.update { response ->
                val accounts = response?.accounts?.toMutableList() ?: mutableListOf()
                val index = accounts.indexOfFirst { it.id == accountId }
                // A null cached response gives an empty list and index -1, so the copy below only
                // runs on a non-null response; an unknown id leaves it unchanged.
                if (index != -1) {
                    accounts[index] = accounts[index].copy(isDeleted = true)
                    response?.copy(accounts = accounts)
                } else {
                    response
                }
            }

            // Waits for the snack bar delay before deleting the account remotely.
            deleteJob = launch { delay(delayBeforeExecution) }
            // Cancelling deleteJob does not cancel this scope, so join returns and the deletion
            // still runs, only sooner.
            deleteJob?.join()

            val deletedAccount = removeAccountUseCase(profileId, accountId)

            // On failure the cached isDeleted flag stays set.
            when (deletedAccount) {
                is Result2.Failure -> Result.failure()
                is Result2.Success2 -> {
                    DataDispatcher.publish("mo:update_dashboard_data", Bundle())
                    Result.success()
                }
            }
        }
    }
}
