/*
 * Marks or unmarks an account as favorite with an optimistic update. For a SetFavoriteAccount
 * event with a non-null id, it first changes the dashboard's local favorite and the bottom
 * sheet's, and only then saves the choice through saveFavoriteAccount. If the save fails, both
 * local changes are set back to the opposite flag. An error text is then chosen by the direction
 * of the change, filled with the account name and emitted on the snackbar flow of the shared
 * profileState. An event with a null id does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileState
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UpdateFavoriteUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetFavoriteLocalDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * profileState is shared with whatever reads ProfileState, and only its snackBarErrorMessage flow
 * is touched here.
 */
class HandleSetFavoriteAccountProfileBloc(
    val profileState: MutableStateFlow<ProfileState>,
    val setFavoriteLocalBSUseCase: UpdateFavoriteUseCase,
    val setFavoriteLocalDashboardUseCase: SetFavoriteLocalDashboardUseCase,
    val saveUnifiedFavoriteAccountUseCase: SaveUnifiedFavoriteAccountUseCase,
    val crowdingRepository: DashboardItem,
) : ProfileBloc {

    override val tag: String = TAG
    override fun shouldHandle(event: ProfileEvent): Boolean {
        return event is ProfileEvent.SetFavoriteAccount
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun handleAsync(event: ProfileEvent, emit: DispatchAction) {
        (event as? ProfileEvent.SetFavoriteAccount)?.let { set ->
            if (set.id != null) {
                // Both local copies change before the remote save finishes, so a failure must undo
                // both of them.
                setFavoriteLocalDashboardUseCase.updateFavorite(
                    id = set.id,
                    isFavorite = set.isFavorite
                )
                setFavoriteLocalBSUseCase.updateFavorite(isFavorite = set.isFavorite)
                val result = saveUnifiedFavoriteAccountUseCase.saveFavoriteAccount(
                    accountId = set.id,
                    isFavorite = set.isFavorite
                )
                when (result) {
                    is Result2.Success2 -> {}
                    is Result2.Failure -> {
                        // Rollback example: the event has isFavorite = true and the save fails, so
                        // the dashboard and the bottom sheet are both set back to false.
                        setFavoriteLocalDashboardUseCase.updateFavorite(
                            id = set.id,
                            isFavorite = set.isFavorite.not()
                        )
                        setFavoriteLocalBSUseCase.updateFavorite(isFavorite = set.isFavorite.not())
                        // Example: a failed attempt to add a favorite uses
                        // added_favorite_recent_message_error, and a failed removal uses
                        // removed_favorite_recent_message_error.
                        val errorMessageTag =
                            if (set.isFavorite) "added_favorite_recent_message_error" else "removed_favorite_recent_message_error"
                        val text =
                            (crowdingRepository as CrowdingRepositoryImpl).getCrowdingText(
                                errorMessageTag
                            )
                        // The account name from the event is put into the text's placeholders.
                        val snackBarErrorMessage = text.replacePlaceholders(set.name)
                        profileState.value.snackBarErrorMessage.emit(snackBarErrorMessage)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "HandleSetFavoriteAccountProfileBloc"
    }
}
