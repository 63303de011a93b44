/*
 * Sets the router layout, then creates a CartRouterFragment that carries the launching intent's
 * data URI under ARGS_URI. The activity's container id and that fragment are passed to a fragment
 * transaction.
 */
package com.quanerex.android.cart.scp.cartrouter

import android.os.Bundle
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.LayoutIds
import com.quanerex.android.commons.core.AbstractActivity

/**
 * Entry point for loading the cart ui section.
 */
class CartRouterActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.cart_router_activity)

        supportFragmentManager.beginTransaction().apply {
            // This may be null; the fragment then builds its own default cart URI.
            val uri = intent.data
            val cartRouterFragment =
                CartRouterFragment().apply {
                    arguments = Bundle().apply { putParcelable(CartRouterFragment.ARGS_URI, uri) }
                }
            n(CartViewIds.cart_router_activity_container, cartRouterFragment, null)
            s(false)
        }
    }
}
