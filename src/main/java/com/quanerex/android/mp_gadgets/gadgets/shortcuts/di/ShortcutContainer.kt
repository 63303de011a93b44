/*
 * Builds the shortcut feature's objects by hand from one Context wrapped in ShortcutDependencies.
 * Each exposed view model or factory is created lazily on first access and then reused, so nothing
 * is built until a screen asks for it. The data chain runs from a service factory through a remote
 * data source and an icon-aware mapper into a repository behind a use case. The view model and the
 * pinned-shortcut factory each build their own ShortcutTracker and Tracker, so they share no
 * tracker instance.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import android.content.Context

import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.datasource.ShortcutRemoteDataSource
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.mapper.ShortcutDataMapper
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.service.ShortcutServiceFactory
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutDataUseCase
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutPresenter
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutViewModel
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.pinned_shortcut.PinnedShortcutViewModelFactory
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracker
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.PinnedShortcutUtils
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutIconProvider
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutResources
import com.quanerex.android.tfs_commons.tracking.Tracker

internal class ShortcutContainer(context: Context) {

    private val dependencies = ShortcutDependencies(context)

    /**
     * Built in dependency order: the API feeds the remote source, the icon provider feeds the
     * mapper, and both feed the repository.
     */
    private val getShortcutDataUseCase by lazy {
        val shortcutApi = ShortcutServiceFactory().create()
        val remoteDataSource = ShortcutRemoteDataSource(shortcutApi)
        val iconProvider = ShortcutIconProvider(dependencies.context)
        val dataMapper = ShortcutDataMapper(iconProvider)
        val repository = ShortcutRepository(remoteDataSource, dataMapper)

        ShortcutDataUseCase(repository)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still produce a single
     * instance.
     */
    val shortcutViewModel by lazy {
        ShortcutViewModel(
            context = dependencies.context,
            presenter = ShortcutPresenter(
                context = dependencies.context,
                shortcutResources = ShortcutResources(dependencies.context)
            ),
            tracker = ShortcutTracker(dependencies.context, Tracker())
        )
    }

    /**
     * Gets its own ShortcutTracker, separate from the one inside shortcutViewModel, though both
     * are built on the same context.
     */
    val pinnedShortcutViewModelFactory by lazy {
        PinnedShortcutViewModelFactory(
            pinnedShortcutUtils = PinnedShortcutUtils(dependencies.context),
            tracker = ShortcutTracker(dependencies.context, Tracker())
        )
    }
}
