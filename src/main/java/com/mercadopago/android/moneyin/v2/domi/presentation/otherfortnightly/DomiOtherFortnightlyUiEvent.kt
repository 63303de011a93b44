/*
 * Lists the user and system inputs that the other-fortnightly screen sends onward as
 * PresentationEvents.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

internal sealed class DomiOtherFortnightlyUiEvent : PresentationEvent {

    /**
     * Carries the tapped range's position and whether the network was reachable at the moment of
     * selection.
     */
    data class SelectRangeUiEvent(
        val isNetworkAvailable: Boolean,
        val position: Int,
    ) : DomiOtherFortnightlyUiEvent()

    object DismissUiEvent : DomiOtherFortnightlyUiEvent()

    object ReloadUiEvent : DomiOtherFortnightlyUiEvent()

    object RetryUiEvent : DomiOtherFortnightlyUiEvent()

    object ContinueUiEvent : DomiOtherFortnightlyUiEvent()
}
