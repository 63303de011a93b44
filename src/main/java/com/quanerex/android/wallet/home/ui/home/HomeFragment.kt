/*
 * Configures BaseFragment as the home tab, backed by the home container and an adapter that
 * HomeAdapterProvider type 0 builds lazily on first access. onCreate observes the view model's
 * onboarding-navigation flag through HomeCallbackFunction type 0, onResume asks the view model to
 * check onboarding cache expiry, and onStart shows the toolbar and enables swipe refresh. Tab
 * selection cancels any pending modal fetch.
 */
package com.quanerex.android.wallet.home.ui.home

import android.os.Bundle
import android.view.View
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeData
import com.quanerex.android.navigation_manager.core.tabbar.SelectedTab
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.behaviour.SearchPreLoadBehaviour
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.list.SectionsAdapter
import com.quanerex.android.wallet.home.loading.LoadingState

class HomeFragment : BaseFragment() {

    /**
     * This is a constant true, so isLogoutListenerEnabled always reports true for this fragment.
     */
    private val tabEnabled = true

    override fun getContainerType(): ContainerEnum {
        return ContainerEnum.HOME_CONTAINER
    }

    override fun showDefaultState() {
        recyclerView?.visibility = View.VISIBLE
        val dependencies = homeDependencies
        // The loading state is created once and cached on the dependencies. The as? cast below
        // yields null if the cached value is not a LoadingState, and that null is passed on to the
        // callback.
        if (dependencies.loadingState == null) {
            val baseContainer = dependencies.baseContainer
            dependencies.loadingState =
                baseContainer.createLoadingState(baseContainer.appContext, dependencies.provideLoadingSource())
        }
        val loadingState = dependencies.loadingState as? LoadingState
        val showDefaultState = HomeCallbackFunction(this, 1)
        showDefaultState(loadingState)
    }

    override fun onTabSelected(selectedTab: SelectedTab) {
        super.onTabSelected(selectedTab)
        // The pending modal fetch is cancelled after the base class has handled the tab change.
        homeViewModel.cancelFetchModalJob()
    }

    override val deepLink: String = "wallet://home_default"

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(SearchPreLoadBehaviour())
    }

    override val isLogoutListenerEnabled: Boolean
        get() = tabEnabled

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val shouldNavigateToOnboarding = homeViewModel.shouldNavigateToOnboarding
        // The live data is bound to this fragment as its lifecycle owner before
        // HomeCallbackFunction type 0 starts observing it.
        shouldNavigateToOnboarding.initLifecycleOwner(this)
        shouldNavigateToOnboarding.observeData(HomeCallbackFunction(this, 0))
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.fetchOnboardingCacheExpired()
    }

    override fun onStart() {
        super.onStart()
        toolbar?.visibility = View.VISIBLE
        swipeRefreshLayout?.isEnabled = true
    }

    override fun setToolbarTitle(title: String) {
        // Only the exact text "default_title" maps to the string resource; any other title leaves
        // the toolbar title empty.
        if ("default_title" == title) {
            toolbar?.title = resources.getText(R.string.wallet_home_default_title)
        } else {
            toolbar?.title = ""
        }
    }

    override fun getHomeAdapter(): SectionsAdapter {
        // The adapter is built on the first call, and the same instance is returned afterwards.
        return homeAdapterLazy.value as SectionsAdapter
    }

    private val homeAdapterLazy = lazy(HomeAdapterProvider(this, 0))
}
