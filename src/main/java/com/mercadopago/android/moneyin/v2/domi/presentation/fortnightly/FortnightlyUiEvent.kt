/*
 * Enumerates the inputs the fortnightly screen sends as presentation events. StartUiEvent is the
 * event that FortnightlyFragmentAction emits for action 0.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class FortnightlyUiEvent : PresentationEvent {
    object RetryUiEvent : FortnightlyUiEvent()
    data class VisibilityChangedUiEvent(val isHidden: Boolean) : FortnightlyUiEvent()
    /**
     * Carries the selected position together with whether the network was available when it was
     * chosen.
     */
    data class SelectRangeUiEvent(val isNetworkAvailable: Boolean, val position: Int) : FortnightlyUiEvent()
    object CloseUiEvent : FortnightlyUiEvent()
    object OpenUiEvent : FortnightlyUiEvent()
    object StartUiEvent : FortnightlyUiEvent()
}
