/*
 * Handles a set-favorite event for an account: it writes the new favorite flag locally first, then
 * saves it remotely, and if the remote save fails it writes the opposite flag back. Either outcome
 * emits one ShowSnackbar reducer. Its text is fetched from crowdingRepository by a key chosen from
 * isFavorite and the save result, then passed through replacePlaceholders with event.name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FavoriteUpdateUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase

class HandleSetFavoriteAccountDashboardBloc(
    private val saveLocalAccountFavoriteStateUseCase: FavoriteUpdateUseCase,
    private val saveUnifiedFavoriteAccountUseCase: SaveUnifiedFavoriteAccountUseCase,
    private val crowdingRepository: DashboardItem,
) : DashboardHandler {

    override fun matches(event: DashboardEvent): Boolean = event is DashboardEvent.SetFavoriteAccount

    override suspend fun handleEvent(event: DashboardEvent, emit: suspend (DashboardStateReducer) -> Unit) {
        if (event !is DashboardEvent.SetFavoriteAccount) return

        // An event with a null accountId ends here with no local write, no remote call and nothing
        // emitted.
        val accountId = event.accountId ?: return
        // The local write comes before the remote save, so the Failure branch below has to undo
        // it.
        saveLocalAccountFavoriteStateUseCase.updateFavorite(accountId, event.isFavorite)

        when (val saveResult = saveUnifiedFavoriteAccountUseCase.saveFavoriteAccount(accounId = accountId, isFavorite = event.isFavorite)) {
            is Result2.Success2 -> {
                // Key choice example: isFavorite = true gives
                // added_favorite_recent_message_success, and false gives
                // removed_favorite_recent_message_success.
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
                // Example: isFavorite = true with a failed save sets the local flag to true, then
                // back to false, and picks added_favorite_recent_message_error.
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

    /**
     * The tag is a fixed string equal to the class name.
     */
    override fun getTag(): String = "HandleSetFavoriteAccountDashboardBloc"
}
