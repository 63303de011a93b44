package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutEffect

/**
 * One fetch only. A failed fetch, a null status, or a blank action text emits nothing.
 */
internal suspend fun ShortcutModalViewModel.getStatusPolling() {
    runCatching { pollingRepository.fetchStatus() }
        .onSuccess {
            val item = it?.let { status -> pollingAttrsMapper.map(status) }
            item?.content?.action?.let { action ->
                if (action.text.isNotBlank())
                    effects.emit(
                        ShortcutEffect.ShowStatusEffect(action.text, action.status, action.icon)
                    )
            }
        }
}
