package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect

/**
 * One fetch only. A failed fetch, a null redirect, or a blank redirect deeplink emits nothing.
 */
internal suspend fun ShortcutModalViewModel.getStatusPolling() {
    runCatching { pollingRepository.getPollingData() }
        .onSuccess {
            val item = pollingAttrsMapper.map(it)
            item.data?.redirect?.let { redirect ->
                if (redirect.deeplink.isNotBlank())
                    effects.emit(
                        ShortcutModalUiEffect.ShowStatusEffect(redirect.deeplink, redirect.tracks, redirect.cleanStack)
                    )
            }
        }
}
