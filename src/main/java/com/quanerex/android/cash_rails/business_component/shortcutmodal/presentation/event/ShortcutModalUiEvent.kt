package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.event

import com.quanerex.android.cash_rails.commons.domain.model.track.Track

/**
 * All events but LoadShortcutUiEvent carry a nullable track, so handlers must allow a missing one;
 * loading needs three non-null identifiers.
 */
sealed class ShortcutModalUiEvent {
    data class OnShownUiEvent(val track: Track?) : ShortcutModalUiEvent()
    data class OnActionClickUiEvent(val deeplink: String?, val track: Track?) : ShortcutModalUiEvent()
    data class OnCloseClickUiEvent(val track: Track?) : ShortcutModalUiEvent()
    data class OnDimmerClickUiEvent(val track: Track?) : ShortcutModalUiEvent()
    data class OnCardReferenceToggleUiEvent(val track: Track?) : ShortcutModalUiEvent()
    data class LoadShortcutUiEvent(
        val operation: String,
        val brand: String,
        val storeId: String,
    ) : ShortcutModalUiEvent()
}
