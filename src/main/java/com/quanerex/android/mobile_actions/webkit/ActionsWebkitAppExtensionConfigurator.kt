package com.quanerex.android.mobile_actions.webkit

import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

internal class ActionsWebkitAppExtensionConfigurator : WebkitAppExtensionConfigurator() {

    /**
     * Holds one ExecuteMobileActionHandler, created with the configurator. The getter below returns this
     * same list on every read.
     */
    private val interceptorList =
        listOf(ExecuteMobileActionHandler())

    /**
     * An empty interceptor set: this extension adds native actions only.
     */
    override fun getInterceptors(): WebkitPageInterceptors =
        WebkitPageInterceptors()

    override fun getNativeActions(): List<NativeAction> = interceptorList
}
