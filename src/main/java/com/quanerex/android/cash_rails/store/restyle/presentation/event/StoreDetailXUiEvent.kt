/*
 * Sealed set of UI events for the store detail screen, so a when over them can be exhaustive
 * without an else branch. Four of the six carry a nullable track that goes along with the action.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.event

import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.NavigationType
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackModel2

sealed class StoreDetailXUiEvent {
    data class OnNavigationClickUiEvent(
        val deeplink: String?,
        val track: TrackModel2?,
        val type: NavigationType
    ) : StoreDetailXUiEvent()

    data class OnBackClickUiEvent(
        val track: TrackModel2?
    ) : StoreDetailXUiEvent()

    data class OnCardReferenceToggleUiEvent(
        val track: TrackModel2?
    ) : StoreDetailXUiEvent()

    data class SendTrackUiEvent(
        val track: TrackModel2?
    ) : StoreDetailXUiEvent()

    /**
     * Every field is nullable, and RetryLoadStoreDetailUiEvent repeats these six fields, so a
     * retry can carry the same parameters.
     */
    data class LoadStoreDetailUiEvent(
        val operation: String?,
        val storeId: String?,
        val brand: String?,
        val features: List<String>?,
        val cardStatus: String?,
        val origin: String?
    ) : StoreDetailXUiEvent()

    /**
     * Its own type lets handlers tell a retry apart from a first load.
     */
    data class RetryLoadStoreDetailUiEvent(
        val operation: String?,
        val storeId: String?,
        val brand: String?,
        val features: List<String>?,
        val cardStatus: String?,
        val origin: String?
    ) : StoreDetailXUiEvent()
}
