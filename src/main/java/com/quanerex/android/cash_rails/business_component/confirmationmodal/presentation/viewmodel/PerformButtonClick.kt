package com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.effect.ConfirmationModalEffect
import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.state.ConfirmationModalState
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Performs the action associated with a confirmation modal button click.
 *
 * This function performs the following steps:
 * 1. Emits a tracking effect for the button click if [track] is provided.
 * 2. If a deeplink is provided and the state is loaded, stores the clicked button index
 *    in the state and sends an effect to navigate to the deeplink.
 * 3. Dismisses the modal if no deeplink is provided.
 *
 * @param track The [TrackDomain] to be used for tracking the button click.
 * @param deeplink An optional deeplink to navigate to after the button is clicked.
 * @param buttonIndex The index of the button that was clicked.
 */
internal suspend fun ConfirmationModalViewModel.performButtonClick(
    track: TrackDomain?,
    deeplink: String?,
    buttonIndex: Int
) {
    track?.let { trackModel -> effects.emit(ConfirmationModalEffect.TrackEffect(trackAttrsMapper.map(trackModel))) }
    deeplink?.let {
        // If the state is not loaded, this returns from the whole function: nothing navigates or
        // dismisses, though the track effect was already emitted.
        val currentState = state.value as? ConfirmationModalState.ConfirmationLoadedState ?: return
        // The clicked index is stored before the deeplink effect goes out, so the state already
        // names the button.
        state.value = currentState.copy(buttonClicked = buttonIndex)
        effects.emit(ConfirmationModalEffect.DeepLinkEffect(it))
    } ?: effects.emit(ConfirmationModalEffect.DismissEffect)
}
