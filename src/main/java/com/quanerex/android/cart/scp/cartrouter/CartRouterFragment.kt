/*
 * Hosts a webkit page fragment for the cart inside a child container. Its URI comes from the
 * fragment arguments, or is built from the stored site id when those are unusable. The view
 * binding is kept from onCreateView until onDestroyView clears it. A RouterLayoutListener is
 * registered on the root view's tree observer after view creation and whenever the fragment is
 * unhidden. It is removed when the fragment is hidden or its view destroyed.
 */
package com.quanerex.android.cart.scp.cartrouter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.LayoutIds
import com.quanerex.android.cart.scp.databinding.CartRouterFragmentBinding
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.preferences.SitePreferences
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour

class CartRouterFragment : AbstractFragment(), WebkitPageConfigProvider {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CartRouterFragmentBinding? = null
    /**
     * Holds the most recently registered listener so that exact instance can later be removed from
     * the tree observer.
     */
    private var layoutListener: RouterLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        CartRouterFragmentBinding.bind(
            inflater.inflate(LayoutIds.cart_router_fragment, container, false)
        ).apply {
            binding = this
        }.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument URI is used only when it is present and has at least one query parameter; a
        // null URI, or one without any query, is replaced by the default built below.
        val uri: Uri = arguments?.getParcelable<Uri>(ARGS_URI).let {
            if (it != null && it.queryParameterNames.isNotEmpty()) {
                arguments?.getParcelable<Uri>(ARGS_URI)!!
            } else {
                // Without a context, or without a stored site id, a fixed site id is used; that
                // site then picks the cart address from CartRouterDefaults.cartUrls, with a fixed
                // fallback address for sites not in the map.
                val site = context?.let { context -> SitePreferences(context).siteId } ?: "MLB"
                val cartUrl = CartRouterDefaults.cartUrls[site] ?: "https://www.store.example/gz/cart/v2"
                // The default URI passes the chosen cart address as the url query parameter,
                // together with fixed engine, mode, bar and authentication flags.
                Uri.parse("store://cart/webkit/")
                    .buildUpon()
                    .appendQueryParameter("webkit-engine", "2")
                    .appendQueryParameter("url", cartUrl)
                    .appendQueryParameter("cart_mode", "default")
                    .appendQueryParameter("navigationcp_mode", "default")
                    .appendQueryParameter("hides_bottom_bar", "false")
                    .appendQueryParameter("authentication_mode", "required")
                    .appendQueryParameter("bar_elevation", "none")
                    .build()
            }
        }

        childFragmentManager.beginTransaction().apply {
            n(
                CartViewIds.cart_router_container,
                WebkitPageFragment.newInstance(uri),
                null
            )
            s(false)
        }

        this.view?.let {
            layoutListener = RouterLayoutListener(this, it, 0)
            // The instance is kept in layoutListener so onDestroyView and onHiddenChanged can
            // remove it again.
            it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here avoids holding the old view hierarchy while the fragment
        // itself lives on.
        binding = null
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.addBehaviour(FragmentNavigationManagerBehaviour())
        super.onBehavioursCreated(behaviourCollection)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            // Hiding detaches the listener, so layout passes stop reaching it while the fragment
            // is not shown.
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        } else {
            view?.let {
                // Showing again creates a new listener and replaces the stored one, so later
                // removals target this instance.
                layoutListener = RouterLayoutListener(this, it, 0)
                it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    /**
     * Returns a default config unchanged.
     */
    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig()

    companion object {
        const val ARGS_URI = "args_uri"
    }
}
