package com.quanerex.android.cash_rails.business_component.shortcutmodal.data

import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.ShortcutRemoteDataSource

/**
 * Holds the shortcut data source; the view model reads the shortcut through it.
 */
internal class ShortcutRepositoryImpl(
    val remoteDataSource: ShortcutRemoteDataSource,
)
