/*
 * Runs as a background job that flips one contact's favorite flag. The input holds the contact id
 * and its current state. The profile and dashboard local states are set to the opposite while the
 * remote save runs, and both are set back if the remote save fails. The outcome picks a config
 * text key, and that text is returned under "message" in the success or failure data.
 */
package com.mercadopago.android.moneyout.features.profile.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.commons.domain.usecases.GetConfigTextUseCase
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardRepositoriesModule
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.UpdateProfileFavoriteUseCase
import com.mercadopago.android.moneyout.features.profile.di.ProfileRepositoryModule
import com.mercadopago.android.moneyout.features.profile.domain.usecases.BottomFavoriteUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SetFavoriteWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Each use case is built once per worker instance from the repository each module's getter
     * returns.
     */
    private val favoriteUseCase =
        BottomFavoriteUseCase(ProfileRepositoryModule.getProfileResponseRepository().get())
    private val dashboardFavoriteUseCase =
        UpdateProfileFavoriteUseCase(DashboardRepositoriesModule.getDashboardResponseRepository().get())
    private val remoteFavoriteUseCase =
        SaveUnifiedFavoriteAccountUseCase(DashboardRepositoriesModule.getDashboardResponseRepository().get())
    private val labelProvider =
        GetConfigTextUseCase(CommonRepositoryModule.getCrowdingRepository().get())

    override suspend fun doWork(): Result = coroutineScope {
        // Without a contact id nothing is changed, and the job fails with no output data.
        val contactId = inputData.getString("contact_id") ?: return@coroutineScope Result.failure()
        // is_favorite is the state before the toggle; a missing key counts as not favorite, so the
        // job adds the contact.
        val isFavorite = inputData.getBoolean("is_favorite", false)
        // The local updates run alongside the remote call, and coroutineScope waits for every
        // launched child before doWork returns.
        launch {
            favoriteUseCase.setFavorite(!isFavorite)
        }
        launch {
            dashboardFavoriteUseCase.setFavorite(contactId, !isFavorite)
        }
        val deferred = async {  remoteFavoriteUseCase.invoke(contactId, !isFavorite) }
        when(deferred.await()) {
            is Result2.Failure -> {
                // Revert the local favorite state when the remote update fails
                launch {
                    favoriteUseCase.setFavorite(isFavorite)
                }
                launch {
                    dashboardFavoriteUseCase.setFavorite(contactId, isFavorite)
                }
                // The error text names the action that failed: when isFavorite is true the job was
                // removing the contact, so the deletion key is used.
                val messageKey = if (isFavorite) {
                    "deletion_favorite_snackbar_message_error"
                } else {
                    "add_favorite_snackbar_message_error"
                }
                Result.failure(
                    Data.Builder().putString("message", labelProvider.invoke(messageKey)).build()
                )
            }
            is Result2.Success2 -> {
                // For example, is_favorite=true means the contact was just unfavorited, so the
                // deleted label is returned.
                val messageKey = if (isFavorite) {
                    "favorite_deleted_announcement_label"
                } else {
                    "favorite_added_announcement_label"
                }
                Result.success(
                    Data.Builder().putString("message", labelProvider.invoke(messageKey)).build()
                )
            }
        }
    }

    companion object
}
