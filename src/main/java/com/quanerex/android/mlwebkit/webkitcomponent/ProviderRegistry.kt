package com.quanerex.android.mlwebkit.webkitcomponent

/**
 * Holds the app's provider for [WebViewComponent]; it must be set before a component is built.
 */
object ProviderRegistry {
    @JvmField
    var provider: Provider? = null

    /**
     * Gives the name under which the component's JavaScript interface is exposed to the page.
     */
    interface Provider {
        fun getJSInterfaceName(): String
    }
}
