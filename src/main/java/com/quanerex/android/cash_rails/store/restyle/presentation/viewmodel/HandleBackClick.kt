package com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel

import com.quanerex.android.cash_rails.commons.domain.model.track.Track
import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailUiEffect

internal suspend fun StoreDetailXViewModel.handleBackClick(track: Track) {
    // The track effect is emitted before the close effect.
    sendTrack(track)
    effects.emit(StoreDetailUiEffect.CloseEffect)
}
