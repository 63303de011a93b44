/*
 * Events the shortcut modal's UI emits, sealed so a when over them is exhaustive; interaction
 * events carry an optional track, while loading needs three required strings.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.event

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

sealed class ShortcutModalUiEvent {
    data class OnShownUiEvent(val track: TrackDomain?) : ShortcutModalUiEvent()
    /**
     * The deeplink is nullable, so handlers must cope with clicks that have no target.
     */
    data class OnActionClickUiEvent(val deeplink: String?, val track: TrackDomain?) : ShortcutModalUiEvent()
    data class OnCloseClickUiEvent(val track: TrackDomain?) : ShortcutModalUiEvent()
    data class OnDimmerClickUiEvent(val track: TrackDomain?) : ShortcutModalUiEvent()
    data class OnCardReferenceToggleUiEvent(val track: TrackDomain?) : ShortcutModalUiEvent()
    data class LoadShortcutUiEvent(
        val operation: String,
        val brand: String,
        val storeId: String,
    ) : ShortcutModalUiEvent()
}
