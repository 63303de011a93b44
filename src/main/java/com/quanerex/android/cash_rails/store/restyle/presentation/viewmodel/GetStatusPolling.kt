package com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel

import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailUiEffect

internal suspend fun StoreDetailXViewModel.getStatusPolling() {
    // A failed polling call or a null mapping ends quietly, with no effect emitted.
    runCatching { pollingRepository.getPollingStatus() }.getOrNull()?.let { polling ->
        pollingAttrsMapper.map(polling)?.also { uiModel ->
            uiModel.content?.action?.also { action ->
                if (action.message.isNotBlank()) {
                    effects.emit(
                        StoreDetailUiEffect.ShowMessageEffect(
                            message = action.message,
                            status = action.status,
                            sound = action.title,
                        ),
                    )
                }
            }
        }
    }
}
