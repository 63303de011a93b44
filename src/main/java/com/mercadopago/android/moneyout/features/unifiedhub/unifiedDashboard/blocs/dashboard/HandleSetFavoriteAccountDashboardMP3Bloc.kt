/*
 * Handles a set-favorite event with the local flag kept through FavoriteUpdateMP3UseCase: it
 * writes the new flag locally, saves it remotely, and if the save fails it writes the opposite
 * flag back. Each handled event emits one ShowSnackbar reducer. Its text comes from
 * crowdingRepository by a key chosen from isFavorite and the save outcome, then goes through
 * replacePlaceholders with event.name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FavoriteUpdateMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase

class HandleSetFavoriteAccountDashboardMP3Bloc(
    private val saveLocalAccountFavoriteStateUseCase: FavoriteUpdateMP3UseCase,
    private val saveUnifiedFavoriteAccountUseCase: SaveUnifiedFavoriteAccountUseCase,
    private val crowdingRepository: DashboardItem,
) : DashboardHandler {

    override fun matches(event: DashboardEvent): Boolean = event is DashboardEvent.SetFavoriteAccount

    override suspend fun handleEvent(event: DashboardEvent, emit: suspend (DashboardStateReducer) -> Unit) {
        // matches already filters on SetFavoriteAccount, and this guard gives the smart cast
        // needed to read accountId, isFavorite and name.
        if (event !is DashboardEvent.SetFavoriteAccount) return

        // A null accountId stops the handler silently, before any local or remote write.
        val accountId = event.accountId ?: return
        saveLocalAccountFavoriteStateUseCase.updateFavorite(accountId, event.isFavorite)

        // The two branches differ only in the message key suffix and, on Failure, the local
        // rollback.
        when (val saveResult = saveUnifiedFavoriteAccountUseCase.saveFavoriteAccount(accounId = accountId, isFavorite = event.isFavorite)) {
            is Result2.Success2 -> {
                val message = if (event.isFavorite) {
                    "added_favorite_recent_message_success"
                } else {
                    "removed_favorite_recent_message_success"
                }

                val formattedMessage = crowdingRepository.getCrowdingText(message).replacePlaceholders(event.name)
                emit(
                    DashboardStateReducer(
                        DashboardEvent.ShowSnackbar(formattedMessage),
                    ),
                )
            }

            is Result2.Failure -> {
                // Roll back the local favorite state when the remote save fails
                saveLocalAccountFavoriteStateUseCase.updateFavorite(accountId, !event.isFavorite)
                // Example: isFavorite = false with a failed save restores the local flag to true
                // and picks removed_favorite_recent_message_error.
                val message = if (event.isFavorite) {
                    "added_favorite_recent_message_error"
                } else {
                    "removed_favorite_recent_message_error"
                }

                val formattedMessage = crowdingRepository.getCrowdingText(message).replacePlaceholders(event.name)
                emit(
                    DashboardStateReducer(
                        DashboardEvent.ShowSnackbar(formattedMessage),
                    ),
                )
            }
        }
    }

    override fun getTag(): String = "HandleSetFavoriteAccountDashboardMP3Bloc"
}
