/*
 * Runs a background deletion of a contact's account and returns a snackbar message in its output
 * data. doWork reads the contact and account ids and fails at once if either is missing. It then
 * calls markFavorite on the account, runs the delete use case, and branches on the result. On
 * failure it loads the error text, deactivates the account in the repository, and fails with that
 * text. On success it publishes a dashboard refresh event and succeeds with the success text.
 */
package com.mercadopago.android.moneyout.features.profile.workers

import android.content.Context
import android.os.Bundle

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.commons.domain.usecases.GetConfigTextUseCase
import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.di.ProfileRepositoryModule
import com.mercadopago.android.moneyout.features.profile.domain.usecases.DeleteProfileAccountUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.MarkAccountFavoriteUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileActivitiesUseCase

import kotlinx.coroutines.coroutineScope

class DeleteAccountWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Each use case gets its repository from the module's get() when the worker is built. The
     * later cast on profileCacheUseCase's repository holds only if the module supplies
     * ProfileResponseRepositoryImpl.
     */
    private val clearAccountUseCase =
        MarkAccountFavoriteUseCase(ProfileRepositoryModule.profileResponseRepository.get())
    private val profileCacheUseCase =
        ProfileActivitiesUseCase(ProfileRepositoryModule.profileResponseRepository.get())
    private val deleteContactUseCase =
        DeleteProfileAccountUseCase(ProfileRepositoryModule.profileResponseRepository.get())
    private val getMessageUseCase =
        GetConfigTextUseCase(CommonRepositoryModule.crowdingRepository.get())

    override suspend fun doWork(): Result = coroutineScope {
        // Both ids are required. A missing key returns failure with no output data, and no use
        // case is called.
        val contactId = inputData.getString("contact_id") ?: return@coroutineScope Result.failure()
        val accountId = inputData.getString("account_id") ?: return@coroutineScope Result.failure()
        // This call runs before the deletion, and neither branch reverses it.
        clearAccountUseCase.markFavorite(accountId)
        when (deleteContactUseCase.invoke(contactId, accountId)) {
            is Result2.Failure -> {
                val message = getMessageUseCase(
                    "deletion_account_snackbar_message_error"
                )
                // Both branches put their text under the same key, so the reader of the output
                // checks one key for either outcome.
                val inputData = Data.Builder()
                    .putString("snack_bar_message", message)
                    .build()
                (profileCacheUseCase.repository as ProfileResponseRepositoryImpl).deactivateAccount(accountId)
                Result.failure(inputData)
            }
            is Result2.Success2 -> {
                // The event carries an empty Bundle and is sent before the success text is loaded.
                DataDispatcher.publish("mo:update_dashboard_data", Bundle())
                val message = getMessageUseCase(
                    "deletion_account_snackbar_message_success"
                )
                val inputData = Data.Builder()
                    .putString("snack_bar_message", message)
                    .build()
                Result.success(inputData)
            }
        }
    }

    companion object
}
