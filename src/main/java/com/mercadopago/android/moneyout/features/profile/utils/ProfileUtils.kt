/*
 * Builds analytics properties for profile actions and chooses which bottom actions a Compose
 * profile screen shows. trackAction picks a property map from buildTrackProperties and passes the
 * enriched track to the caller's callback, while getActionList turns the configured action order
 * into entry/type pairs, cached across recompositions.
 */
package com.mercadopago.android.moneyout.features.profile.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState

fun buildTrackProperties(
    isFavoriteAction: Boolean,
    state: ProfileState,
    isSuggested: Boolean,
): Map<String, String> {
    // Missing accounts or entities count as "0".
    val totalAccounts = (state.accounts?.entities?.size ?: 0).toString()
    // For a favorite action this reports the state after toggling, so a null or false isFavorite
    // yields true; otherwise it reports the current state, with null counting as false.
    val isFavorite = if (isFavoriteAction) state.isFavorite != true else state.isFavorite == true
    val hasNickname = (!state.header?.nickname?.value.isNullOrEmpty()).toString()

    return mapOf(
        "total_accounts" to totalAccounts,
        "is_favorite" to isFavorite.toString(),
        "is_suggested" to isSuggested.toString(),
        "has_nickname" to hasNickname,
    )
}

fun trackAction(
    response: TrackResponse?,
    type: BottomActions.ActionType?,
    onTrack: (Track?) -> Unit,
    state: ProfileState,
    isSuggested: Boolean,
) {
    // Only FAVORITE sets isFavoriteAction; a null type or any other type takes the else branch.
    val map = if (type == BottomActions.ActionType.FAVORITE) {
        buildTrackProperties(
            isFavoriteAction = true,
            state = state,
            isSuggested = isSuggested,
        )
    } else {
        buildTrackProperties(
            isFavoriteAction = false,
            state = state,
            isSuggested = isSuggested,
        )
    }
    // A null response still calls onTrack, passing null.
    onTrack(response?.toTrackWithExtras(map))
}

@Composable
fun getActionList(
    actions: BottomActions?,
    showDeleteSuggested: Boolean
): List<Pair<BottomActions.ActionEntry?, BottomActions.ActionType>> {
    // Without an order no actions are shown.
    val order = actions?.order ?: return emptyList()
    // The cache keys cover the order, the flag and the favorite entry only, so a change to another
    // entry alone does not recompute the list.
    return remember(order, showDeleteSuggested, actions.favorite) {
        order.mapNotNull { action ->
            when (action) {
                BottomActions.ActionType.FAVORITE -> actions.favorite?.let { Pair(it, action) }
                BottomActions.ActionType.SCHEDULE_TRANSFER -> {
                    actions.scheduleTransfer?.let { Pair(it, action) }
                }
                BottomActions.ActionType.DELETE_CONTACT -> {
                    actions.deleteContact?.let { Pair(it, action) }
                }
                BottomActions.ActionType.DELETE_SUGGESTED -> {
                    // DELETE_SUGGESTED appears only when showDeleteSuggested is true; any action
                    // whose entry is null is dropped, and the rest keep their configured order.
                    if (showDeleteSuggested) actions.deleteSuggested?.let { Pair(it, action) } else null
                }
                BottomActions.ActionType.ACTIVITIES -> {
                    actions.activities?.let { Pair(it, action) }
                }
            }
        }
    }
}
