package com.quanerex.android.mlwebkit.page.di

import androidx.fragment.app.Fragment
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.page.collaborator.CollaboratorProvider
import com.quanerex.android.mlwebkit.page.collaborator.CollaboratorProviderImpl
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.databinding.FragmentWebkitPageBinding
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageConfigurator
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.ui.DefaultQueryParamsProvider
import com.quanerex.android.mlwebkit.page.ui.PageLayoutHolder
import com.quanerex.android.mlwebkit.page.ui.ToolbarManager
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.di.FactoryModule

/**
 * The pieces of a WebKit page that read the page itself: the fragment (bound in its onAttach), its
 * app config and query params (bound in onCreate) and, for the toolbar, its view (created before
 * onViewCreated reads it). Single per page, like [WebkitPageDependencies].
 */
object WebkitPageModule {

    @JvmField
    val state: FactoryModule = DI.getModule {
        // The event bus accepts a missing WebKitView (the component path binds none).
        addSingleton(WebKitEventBus::class.java) { WebKitEventBus(getOrNull(WebKitView::class.java)) }
        addSingleton(CollaboratorProvider::class.java) {
            // The collaborators read the behaviours of the page fragment; none without one.
            CollaboratorProviderImpl(
                (getOrNull(Fragment::class.java) as? AbstractFragment)?.getBehaviourCollection(),
                get(QueryParamsProvider::class.java),
            )
        }
        addSingleton(DefaultQueryParamsProvider::class.java) {
            DefaultQueryParamsProvider(
                DefaultQueryParamsManager(get(Fragment::class.java).requireContext()),
                get(WebkitAppConfig::class.java),
            )
        }
        // Keyboard handling is on for every page; the forced-resize flag decides (see the holder).
        addSingleton(PageLayoutHolder::class.java) { PageLayoutHolder(true) }
        addSingleton(ToolbarManager::class.java) {
            val fragment = get(Fragment::class.java)
            // The page layout's own toolbar and the cover that dims it while a page disables it.
            val binding = FragmentWebkitPageBinding.bind(fragment.requireView())
            ToolbarManager(
                fragment,
                get(QueryParamsProvider::class.java),
                ToolBarApi(binding.toolbar, binding.toolbarCover, fragment.activity),
                UiConfigurationNativeApi(),
            )
        }
        addSingleton(WebkitPageConfigurator::class.java) {
            // The page's action API is the page's own (toolbar, navigation, ...); the view is the
            // plain WebKitView the fragment binds when it builds one.
            WebkitPageConfigurator(
                getOrNull(WebKitView::class.java),
                get(WebKitPageNativeActionApi::class.java),
                get(WebkitAppConfig::class.java),
                get(QueryParamsProvider::class.java),
            )
        }
    }
}
