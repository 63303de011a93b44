/*
 * Turns the result of a favorite-account request into a profile screen update, where the action
 * sent to the model is a function from ProfileState to ProfileState. Only the exact type strings
 * "success" and "failure" are matched, and any other value sends nothing.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.android.moneyout.utils.compose.events.StateEventStatus

class HandleSetFavoriteAccountResultBloc: BaseBloc() {
    override val name = "HandleSetFavoriteAccountResultBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        val event = intent as ProfileEvent.HandleSetFavoriteAccountResult
        // Matching is case-sensitive, so a value such as "Success" falls through and sends no
        // action.
        when (event.type) {
            "success" -> handleModelAction { profileState: ProfileState ->
                // The snackbar event is updated in place; the state itself is returned unchanged
                profileState.favoriteAccountSnackBar.also {
                    it.value = event.message
                    it.status.value = StateEventStatus.STARTED
                }
                // Because the same instance is returned, the change shows up only through the
                // mutated snackbar event fields and not as a new state object.
                profileState
            }
            "failure" -> handleModelAction { profileState: ProfileState ->
                profileState.copy(
                    showSnackBarWithType = SnackBarType.IconType(event.message)
                )
            }
        }
    }

    companion object
}
