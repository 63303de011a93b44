package com.quanerex.android.hub.configurer.webview

import com.quanerex.android.hub.ui.activity.webview.actions.ContainerTransparentAction
import com.quanerex.android.hub.ui.activity.webview.actions.TransparentHeaderBackButtonAction
import com.quanerex.android.hub.ui.activity.webview.interceptors.SessionLessPageInterceptor
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator

/**
 * The sign-up landing with the value propositions (the hub's registration landing) as a WebKit
 * page: it gets the hub's transparent header and container actions and is shown without a session.
 */
class SignUpValuePropsWebkitPageConfiguration : WebkitPageExtensionConfigurator() {

    // Any site's host; the path of the registration landing (RegistrationLandingValveActivity).
    private val pageRule = UrlMatcher(
        host = null,
        path = "/hub/registration/landing"
    )
    private val pageConfig = WebkitPageConfig(
        nativeActions = listOf(ContainerTransparentAction(), TransparentHeaderBackButtonAction()),
        interceptors = WebkitPageInterceptors(pageInterceptors = listOf(SessionLessPageInterceptor()))
    )

    override fun matcher(): UrlMatcher = pageRule
    override fun pageConfig(): WebkitPageConfig = pageConfig
}
