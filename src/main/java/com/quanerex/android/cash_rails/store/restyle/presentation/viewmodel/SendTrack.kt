package com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel

import com.quanerex.android.cash_rails.commons.domain.model.track.Track
import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailUiEffect

internal suspend fun StoreDetailXViewModel.sendTrack(track: Track?) {
    // A null track emits nothing. Tracks are remapped before they are emitted.
    track?.let {
        val remappedTrack = trackAttrsMapper.map(it)
        effects.emit(StoreDetailUiEffect.TrackEffect(remappedTrack))
    }
}
