/*
 * Runs the same optimistic favorite toggle as the non-MP3 handler, but the local writes go through
 * FavoriteUpdateMP3UseCase. The remote save still goes through SaveUnifiedFavoriteAccountUseCase.
 * The local state is set before the remote call and flipped back when that call returns Failure.
 * Each outcome emits one UpdateSemantics action, built from a resolved string key with the account
 * name filled in. Only the TAG string tells this handler apart at runtime.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FavoriteUpdateMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase

internal class HandleSetFavoriteAccountSearchMP3Bloc(
    private val saveLocalAccountFavoriteStateUseCase: FavoriteUpdateMP3UseCase,
    private val saveUnifiedFavoriteAccountUseCase: SaveUnifiedFavoriteAccountUseCase,
    private val crowdingRepository: DashboardItem
) : SearchHandler2 {

    override val tag: String
        get() = TAG

    /**
     * This accepts the same event type as HandleSetFavoriteAccountSearchBloc, so both handlers
     * match a SetFavoriteAccount event.
     */
    override fun matches3(event: SearchEvent2): Boolean = event is SearchEvent2.SetFavoriteAccount

    override suspend fun handleEvent(event: SearchEvent2, emit: suspend (SearchAction2) -> Unit) {
        // Assigned once in whichever result branch runs.
        val msg: String
        event as? SearchEvent2.SetFavoriteAccount ?: return
        // With a null id there is no local write, no remote call and no emitted action.
        val id = event.id ?: return
        // Update the local state optimistically before the remote call
        saveLocalAccountFavoriteStateUseCase.updateFavorite(id, event.isFavorite)
        // The remote call is suspended on here, after the local state already shows
        // event.isFavorite.
        when (saveUnifiedFavoriteAccountUseCase.saveFavoriteAccount(id, event.isFavorite)) {
            is Result2.Success2 -> {
                // Success chooses the added or removed key from the requested isFavorite value.
                msg = (
                    if (event.isFavorite) {
                        ADDED_FAVORITE_MESSAGE_SUCCESS
                    } else {
                        REMOVED_FAVORITE_MESSAGE_SUCCESS
                    }
                    )
                // The resolved string has its placeholders replaced by event.name before it is
                // emitted.
                emit(SearchAction.UpdateSemantics(crowdingRepository.getString(msg).replacePlaceholders(event.name)))
            }

            is Result2.Failure -> {
                // Revert the local state when the remote call fails
                saveLocalAccountFavoriteStateUseCase.updateFavorite(id, !event.isFavorite)
                // The message describes the failed request: a failed removal (isFavorite false)
                // uses removed_favorite_recent_message_error, and the local state is back to true.
                msg = (
                    if (event.isFavorite) {
                        ADDED_FAVORITE_MESSAGE_ERROR
                    } else {
                        REMOVED_FAVORITE_MESSAGE_ERROR
                    }
                    )
                emit(SearchAction.UpdateSemantics(crowdingRepository.getString(msg).replacePlaceholders(event.name)))
            }
        }
    }

    companion object {
        private const val TAG = "HandleSetFavoriteAccountSearchMP3Bloc"
        /**
         * These keys match those in the non-MP3 handler, so both resolve the same texts.
         */
        private const val ADDED_FAVORITE_MESSAGE_SUCCESS = "added_favorite_recent_message_success"
        private const val REMOVED_FAVORITE_MESSAGE_SUCCESS = "removed_favorite_recent_message_success"
        private const val ADDED_FAVORITE_MESSAGE_ERROR = "added_favorite_recent_message_error"
        private const val REMOVED_FAVORITE_MESSAGE_ERROR = "removed_favorite_recent_message_error"
    }
}
