package com.quanerex.android.cash_rails.business_component.shortcutmodal.domain

import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.ShortcutRepositoryImpl

/**
 * Gives the view model the repository it loads the shortcut from.
 */
internal class LoadShortcutUseCase(
    val repository: ShortcutRepositoryImpl,
)
