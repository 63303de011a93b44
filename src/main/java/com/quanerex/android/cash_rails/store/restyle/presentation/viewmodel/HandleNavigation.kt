package com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel

import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.NavigationType
import com.quanerex.android.cash_rails.commons.domain.model.track.Track
import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailUiEffect

internal suspend fun StoreDetailXViewModel.handleNavigation(track: Track, deeplink: String?, type: NavigationType) {
    sendTrack(track)
    // With a null deeplink only the track goes out.
    deeplink?.let {
        when (type) {
            NavigationType.MP_DEEPLINK -> effects.emit(
                StoreDetailUiEffect.OpenActionEffect(
                    deeplink = deeplink,
                ),
            )

            // Map deeplinks are flagged to open in an external app.
            NavigationType.DEEPLINK_MAP -> effects.emit(
                StoreDetailUiEffect.OpenActionEffect(
                    deeplink = deeplink,
                    isExternalApp = true,
                ),
            )

            // Bottom-sheet map navigation emits nothing here.
            NavigationType.DEEPLINK_BOTTOM_SHEET_MAP -> Unit
        }
    }
}
