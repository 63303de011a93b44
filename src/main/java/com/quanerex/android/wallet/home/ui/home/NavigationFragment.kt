/*
 * Configures BaseFragment as the navigation menu, backed by the navigation container and an
 * adapter that HomeAdapterProvider type 1 builds lazily. It follows the same loading-state caching
 * as the home tab but shows the default state through HomeLambdaFunction type 1. Toolbar titles
 * are ignored, and currentDeepLink is fixed before attaching.
 */
package com.quanerex.android.wallet.home.ui.home

import android.content.Context
import android.view.View
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.list.SectionsAdapter
import com.quanerex.android.wallet.home.loading.LoadingState

class NavigationFragment : BaseFragment() {

    override fun getContainerType(): ContainerEnum {
        return ContainerEnum.NAVIGATION_CONTAINER
    }

    override fun showDefaultState() {
        recyclerView?.visibility = View.VISIBLE
        val dependencies = homeDependencies
        if (dependencies.loadingState == null) {
            val baseContainer = dependencies.baseContainer
            dependencies.loadingState =
                baseContainer.createLoadingState(baseContainer.appContext, dependencies.provideLoadingSource())
        }
        // The cached value is passed on as null when it is not a LoadingState.
        val loadingState = dependencies.loadingState as? LoadingState
        val showDefaultState = HomeLambdaFunction(this, 1)
        showDefaultState(loadingState)
    }

    /**
     * This is deliberately empty, so no title text is ever applied to this fragment's toolbar.
     */
    override fun setToolbarTitle(title: String) {
    }

    override fun getHomeAdapter(): SectionsAdapter {
        return adapterLazy.value as SectionsAdapter
    }

    override val deepLink: String = "wallet://navigation_menu"

    override fun onAttach(context: Context) {
        // This is assigned before super.onAttach, so anything the base attach logic reads already
        // sees the navigation path.
        currentDeepLink = "/NAVIGATION/HOME"
        super.onAttach(context)
    }

    private val adapterLazy = lazy(HomeAdapterProvider(this, 1))

    companion object
}
