/*
 * Refreshes the dynamic shortcuts behind remote feature flags and applies the fetched result.
 * refreshShortcuts picks an experimental cache-checking path or a classic path. The classic path
 * does nothing while a stored expiry timestamp is still in the future; otherwise it binds
 * dependencies and launches AddShortcuts on the IO dispatcher. handleResult writes a new expiry
 * into the same key-value entry and hands the group to the view model, so the two methods share
 * that entry. shortcutViewModel and shortcutDataUseCase are lateinit, so bindDependencies must run
 * before anything reads them.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import android.content.Context
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache.CacheShortcut
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache.ShortcutCacheImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.DomainModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.PresentationModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.ShortcutDependencies
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortcutController(private val context: Context) {
    /**
     * Reading this before bindDependencies has assigned it throws
     * UninitializedPropertyAccessException, and that includes reads from handleResult.
     */
    lateinit var shortcutViewModel: ShortcutViewModel
    private var dependencies: ShortcutDependencies? = null
    internal val cache:CacheShortcut

    init {
        // The key-value store is obtained once per controller, and both refreshShortcuts and
        // handleResult go through cache.simpleKVS to reach the expiry entry.
        cache = CacheShortcut(StorageProvider.getSimpleKvs(TeamId("TAE"), true), ShortcutCacheImpl())
    }

    internal lateinit var shortcutDataUseCase: ShortcutUseCase


    fun refreshShortcuts() {
        // Every flag check passes false as its default, so when the master flag is absent nothing
        // is refreshed.
        if (!FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_enabled", false)) {
            return
        }

        // The experimental path runs here with neither the stored-expiry check nor
        // bindDependencies.
        if(FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_cache_experimental_enabled", false)) {
            CoroutineScope(Dispatchers.IO).launch {
                AddShortcutsWithCacheCheck(this@ShortcutController)()
            }
        } else {

            // With the remove-cache flag on, the expiry check is skipped and every call refreshes.
            if (!FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_remove_cache", false)) {
                // If the stored value is missing or its text is not a Long, expiredTime falls back
                // to -1, so any current time is later and the refresh goes ahead. For example, a
                // stored 1,000 with now at 999 returns early, while now at 1,001 proceeds.
                val expiredTime = cache.simpleKVS.getAndMigrate(PropertyId(CacheShortcut.getCacheKey()), DataType.LONG)
                    .toString().toLongOrNull() ?: -1L
                val now = System.currentTimeMillis()

                // La cache sigue vigente: no se vuelven a pedir los shortcuts
                if (now <= expiredTime) return
            }

            // Binding has to come before the launch because handleResult reads shortcutViewModel,
            // which is assigned only here.
            bindDependencies()
            CoroutineScope(Dispatchers.IO).launch {
                AddShortcuts(this@ShortcutController)()
            }
        }
    }

    internal fun bindDependencies() {
        // With this flag on, both fields come from the DI modules' providers; otherwise they come
        // from a ShortcutDependencies built with this controller's context.
        if (FeatureFlagChecker.isFeatureEnabled("is_crabdi_shortcuts_enabled", false)) {
            shortcutDataUseCase = DomainModule.shortcutDataUseCase.get()
            shortcutViewModel = PresentationModule.shortcutViewModel.get()
        } else {
            // It is built on first use and kept in dependencies, so repeated binds reuse the same
            // use case and view model.
            val deps = dependencies ?: ShortcutDependencies(context).also { dependencies = it }

            shortcutDataUseCase = deps.shortcutUseCase
            shortcutViewModel = deps.shortcutViewModel
        }
    }

    companion object {
        // Flags & Constantes
        const val NO_FLAGS = 0

        /**
         * Procesa el resultado obtenido.
         * Separa el manejo de éxito, fallo y cache vigente.
         */
        fun ShortcutController.handleResult(result: Result2) {
            // As an extension declared inside the companion, this needs a controller as its
            // receiver and uses that controller's cache and view model. A non-null data that is
            // not a ShortcutGroup makes the cast below throw ClassCastException, while null data
            // leads to no action.
            when (result) {
                is Result2.Success -> {
                    // Resultado exitoso: Shortcut obtenido (puede ser null si no aplica)
                    val shortcutToUpdate: ShortcutGroup? = result.data as ShortcutGroup?

                    if (FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_cache_experimental_enabled", false)) {
                        // On the experimental path the group goes to BuildShortcutsExperimental on
                        // IO and to the view model at the same time, and no expiry is written.
                        shortcutToUpdate?.let {
                            CoroutineScope(Dispatchers.IO).launch {
                                BuildShortcutsExperimental(this@handleResult, it)()
                            }
                            shortcutViewModel.setShortcutGroup(it)
                        }
                    } else {
                        shortcutToUpdate?.let {
                            val currentTime = System.currentTimeMillis()
                            // Duración de la cache en horas, 8 por defecto
                            val cacheDuration = (it.expiredCache ?: 8) * 60 * 60 * 1000L
                            // expiredCache is in hours. A null value gives 8 h = 8 * 60 * 60 *
                            // 1000 = 28,800,000 ms, so the expiry is now plus 28,800,000, and
                            // refreshShortcuts returns early until that moment passes.
                            val expiredAt = currentTime + cacheDuration
                            // The timestamp is stored as Long milliseconds under the key
                            // refreshShortcuts reads.
                            cache.simpleKVS.put(PropertyId(CacheShortcut.getCacheKey()), expiredAt)
                            shortcutViewModel.setShortcutGroup(it)
                        }
                    }
                }

                is Result2.Failure -> {
                    // Resultado fallido: se registra el error
                    ErrorLogger.log(result.error)
                }

                is Result2.InCacheSuccess -> {
                    // Cache vigente: no hay nada que actualizar.
                }
            }
        }
    }
}
