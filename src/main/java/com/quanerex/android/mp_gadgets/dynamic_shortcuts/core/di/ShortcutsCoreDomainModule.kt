package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.CacheEntry
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.DefaultCacheEntry
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.KvsShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase.GetShortcutDataUseCaseImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase.GetUnloggedShortcutUseCaseImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase.LogoutUseCaseImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase.ShortcutUseCase

/**
 * Module that provides the domain layer of the dynamic shortcuts: the shortcuts cache (on the
 * gadgets key-value storage) and the three use cases the shortcut view model runs. The three use
 * cases share one type and are told apart by their qualifiers.
 */
internal object ShortcutsCoreDomainModule : DependencyModule() {

    private val systemTimeProvider = factory<CacheEntry> { DefaultCacheEntry() }

    private val storageProvider = single<ShortcutCache> { KvsShortcutCache() }

    private val shortcutsCache = factory<ShortcutsCache> {
        ShortcutsCache(storageProvider.get(), systemTimeProvider.get())
    }

    val shortcutDataUseCase = factory<ShortcutUseCase>("SHORTCUT_DATA_USECASE") {
        GetShortcutDataUseCaseImpl(
            ShortcutsCoreDataModule.shortcutRepository.get<ShortcutRepository>(),
            shortcutsCache.get()
        )
    }

    val shortcutUnloggedUseCase = factory<ShortcutUseCase>("SHORTCUT_UNLOGGED_USECASE") {
        GetUnloggedShortcutUseCaseImpl(
            ShortcutsCoreDataModule.shortcutRepository.get<ShortcutRepository>(),
            shortcutsCache.get()
        )
    }

    val logoutUseCase = factory<ShortcutUseCase>("LOGOUT_USECASE") {
        LogoutUseCaseImpl(shortcutsCache.get())
    }
}
