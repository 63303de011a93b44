package com.quanerex.android.hub.configurer.webview

import com.quanerex.android.hub.ui.activity.webview.actions.SignUpGetDpsAction
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

/**
 * Gives every WebKit page of the app the sign-up action that hands over the device profile
 * session ("sign_up_get_dps"); it adds no interceptors.
 */
class SignUpDPSWebkitAppConfigurator : WebkitAppExtensionConfigurator() {

    private val nativeActions: List<NativeAction> = listOf(SignUpGetDpsAction())
    private val interceptors = WebkitPageInterceptors()

    override fun getNativeActions(): List<NativeAction> = nativeActions
    override fun getInterceptors(): WebkitPageInterceptors = interceptors
}
