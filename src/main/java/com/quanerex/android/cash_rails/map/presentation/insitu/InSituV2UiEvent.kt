/*
 * Defines the closed set of events for the in-situ screen's UI, each subclass carrying the data
 * for one action, with most also carrying an optional tracking model.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackModel2

/**
 * Because the class is sealed, a when over these subclasses can be exhaustive without an else
 * branch.
 */
internal sealed class InSituV2UiEvent {

    /**
     * This is a singleton with no payload, so every use of it is the same instance.
     */
    object EmptyUiEvent : InSituV2UiEvent()

    data class InitialUiEvent(
        val storeId: String,
        val geoLocation: LatLng,
    ) : InSituV2UiEvent()

    data class OpenDeeplinkUiEvent(
        val deeplink: String,
        val track: TrackModel2?
    ) : InSituV2UiEvent()

    data class CopyToClipboardUiEvent(
        val text: String,
        val snackbarText: String?,
        val track: TrackModel2?
    ) : InSituV2UiEvent()

    data class CopyPanToClipboardUiEvent(
        val pan: String,
        val snackbarText: String?,
        val track: TrackModel2?
    ) : InSituV2UiEvent()

    data class OnCardToggleUiEvent(
        val track: TrackModel2?
    ) : InSituV2UiEvent()

    data class ShareTextUiEvent(
        val message: String,
        val track: TrackModel2?
    ) : InSituV2UiEvent()
}
