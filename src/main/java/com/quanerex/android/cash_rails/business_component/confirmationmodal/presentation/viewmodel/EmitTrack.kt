package com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.effect.ConfirmationModalEffect
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

/**
 * Emits a [ConfirmationModalEffect.TrackEffect] to notify the UI of a tracking event.
 * This is used to communicate tracking events from the ViewModel to the View layer.
 *
 * @param trackAttrs The attributes to be tracked.
 */
internal suspend fun ConfirmationModalViewModel.emitTrack(trackAttrs: TrackAttrs) {
    // The attributes are emitted unchanged; unlike performButtonClick, no TrackModel mapping
    // happens here, so callers pass already-mapped values.
    effects.emit(ConfirmationModalEffect.TrackEffect(trackAttrs))
}
