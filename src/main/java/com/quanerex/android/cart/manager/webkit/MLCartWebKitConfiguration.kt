/*
 * Configures the cart's webkit extension with default page interceptors and RefreshCartAction as
 * its only native action, so web pages can ask for a cart refresh.
 */
package com.quanerex.android.cart.manager.webkit

import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

internal class MLCartWebKitConfiguration : WebkitAppExtensionConfigurator() {

    override fun getInterceptors() = WebkitPageInterceptors()
    override fun getNativeActions() = listOf(RefreshCartAction())

}
