/*
 * Configures the sellers home screen on top of BaseFragment by supplying the container, list
 * adapter and deeplink the base class asks for. On every start it shows the toolbar and enables
 * pull-to-refresh. On each load state change it chooses between no navigation icon and a tinted
 * back arrow, based on the screen's navigation source.
 */
package com.quanerex.android.wallet.home.ui.home

import android.content.Context
import android.view.View

import com.quanerex.android.andesui.utils.ThemeColorUtils
import com.quanerex.android.home.core.utils.HomeNavigationUtils
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.list.AbstractWalletListAdapter
import com.quanerex.android.wallet.home.loading.AnimationLoadingConfig
import com.quanerex.android.wallet.home.loading.LoadState

internal class SellersFragment : BaseFragment() {
    private val deeplink = "mercadopago://hub_sellers"
    private val isToolbarVisible: Boolean = true

    /**
     * Built on first access, so the factory runs at most once per fragment instance.
     */
    private val listAdapter: AbstractWalletListAdapter<*> by lazy {
        WalletListAdapterFactory().adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getContainer() = ContainerEnum.SELLERS_CONTAINER

    override fun getAdapter() = listAdapter

    override fun getDeeplink() = deeplink

    override fun setToolbarTitle(title: String?) {
        // Only the exact value "default_title" maps to the localized default title; any other
        // text, including null, clears the title.
        if ("default_title" == title) {
            toolbar?.title = resources.getText(R.string.wallet_home_default_title)
        } else {
            toolbar?.title = ""
        }
    }

    override fun shouldShowToolbar() = isToolbarVisible

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar and swipe refresh are shown and enabled again
        // whenever the fragment returns to the foreground.
        toolbar?.visibility = View.VISIBLE
        swipeRefreshLayout?.isEnabled = true
    }

    override fun onLoadStateChanged(state: LoadState) {
        super.onLoadStateChanged(state)
        activity?.let { context ->
            // Root screens show no navigation icon; others get a tinted back arrow
            if (HomeNavigationUtils.getRootSources().contains(viewModel.getNavigationInfo().getSource())) {
                toolbar?.setNavigationIcon(ToolbarConfiguration.Action.NONE)
                toolbar?.setNavigationAction(context, ToolbarConfiguration.Action.NONE)
            } else {
                toolbar?.setNavigationIcon(ToolbarConfiguration.Action.BACK)
                toolbar?.setNavigationAction(context, ToolbarConfiguration.Action.BACK)
                toolbar?.navigationIcon?.let {
                    it.setTint(ThemeColorUtils.getColorFromAttr(context, R.attr.andesColorTextBrand))
                }
            }
        }
    }

    override fun updateLoadingState() {
        // The loading view is shown even when no animation plays, for example when the config is
        // not an AnimationLoadingConfig or has no URL.
        loadingView?.visibility = View.VISIBLE
        (viewModel.getLoadingConfig() as? AnimationLoadingConfig)
            ?.animationUrl
            ?.let { url ->
                animation?.loadAnimation(url)
            }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
