/*
 * Runs an account deletion in the background and hides the account in the shared local state
 * before the remote call, so the screen shows it gone at once. Two ids are read from the work
 * input, a success event is published up front, and then the delete use case runs. On success the
 * dashboard is asked to refresh and a success snackbar text is returned; on failure the repository
 * behind the show-hidden use case is updated, a failure event is published and an error text is
 * returned. The repository and its local data source are reached by casting use case fields to
 * AccountManagerRepositoryImp.
 */
package com.mercadopago.android.moneyout.features.accountManager.workers

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.bbpos.bbdevice.Y2
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.commons.utils.OperationResult
import com.mercadopago.android.moneyout.features.accountManager.data.AccountManagerRepositoryImp
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerUseCaseModule
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.DeleteAccountUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.HideAccountFromManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.LocalAccountManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.ShowHiddenAccountFromManagerUseCase
import kotlinx.coroutines.flow.update

/**
 * Delete account worker.
 */
internal class DeleteAccountWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

        /**
         * Each use case comes from AccountManagerUseCaseModule and is cast to a concrete type, so
         * a different returned type throws ClassCastException when the worker is built.
         */
        private val deleteAccountUseCase = AccountManagerUseCaseModule.deleteAccountUseCase() as DeleteAccountUseCase
        private val hideAccountFromManagerUseCase = AccountManagerUseCaseModule.hideAccountFromManagerUseCase() as HideAccountFromManagerUseCase
        private val showHiddenAccountFromManagerUseCase = AccountManagerUseCaseModule.showHiddenAccountFromManagerUseCase() as ShowHiddenAccountFromManagerUseCase
        private val getAccountCrowdingTextUseCase = AccountManagerUseCaseModule.getAccountCrowdingTextUseCase() as LocalAccountManagerUseCase

    /**
     * Work method for delete an account, this wat to delete account is performed in an asynchronous
     * way with SnackBar messages and optimistic paradigm
     */
    override suspend fun doWork(): Result {
        // A missing "id" or ACCOUNT_ID string fails the work before any state change or event.
        val accountId = inputData.getString("id") ?: return Result.failure()
        val code = inputData.getString(ACCOUNT_ID) ?: return Result.failure()
        val texts = getAccountCrowdingTextUseCase.localDataSource.texts

        (hideAccountFromManagerUseCase.repository as AccountManagerRepositoryImp).localDataSource.state.update { value ->
            val accounts = value?.accounts?.toMutableList() ?: mutableListOf()
            // Matching uses code, not accountId; with accounts [a, b] and code "b" the index is 1
            // and only b is copied with isHidden = true.
            val account = accounts.indexOfFirst { it.id == code }
            if (account != -1) {
                accounts[account] = accounts[account].copy(isHidden = true)
                value?.copy(accounts = accounts)
            } else {
                // With no match the state is left as is; a null state stays null too.
                value
            }
        }

        // The success event goes out before the result is known, so listeners treat the account as
        // removed; the failure path later reuses the same data.
        val data = Y2.g(ACCOUNT_ID, code)
        DataDispatcher.publish("mo:success_delete_account_from_manager", data)

        return when (deleteAccountUseCase.invoke(accountId, code)) {
            is OperationResult.Success -> {
                DataDispatcher.publish("mo:update_dashboard_data", Bundle())

                // The message goes under SNACK_BAR_MESSAGES_KEY, and a missing text key gives an
                // empty message.
                val outPutData = Data.Builder()
                    .putString(SNACK_BAR_MESSAGES_KEY, texts["deletion_account_snackbar_message_success"].orEmpty())
                    .build()

                Result.success(outPutData)
            }
            is OperationResult.Failure -> {
                (showHiddenAccountFromManagerUseCase.repository as AccountManagerRepositoryImp).updateAccount(code)
                // Listeners get the failure event with the same ACCOUNT_ID payload as the earlier
                // success event.
                DataDispatcher.publish("mo:failed_delete_account_from_manager", data)

                val outPutData = Data.Builder()
                    .putString(SNACK_BAR_MESSAGES_KEY, texts["deletion_account_snackbar_message_error"].orEmpty())
                    .build()

                return Result.failure(outPutData)
            }
        }
    }

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val SNACK_BAR_MESSAGES_KEY = "snack_bar_message"
    }
}
