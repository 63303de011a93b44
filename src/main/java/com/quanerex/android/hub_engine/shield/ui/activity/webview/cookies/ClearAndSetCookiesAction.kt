package com.quanerex.android.hub_engine.shield.ui.activity.webview.cookies

import com.quanerex.android.hub_engine.shield.data.model.Cookie

/**
 * Action responsible for clearing and setting cookies.
 *
 * @param cookieManager handler for managing cookies.
 * @param cookies the cookies to be set.
 * @param completion completion block to be executed after setting cookies.
 */
internal class ClearAndSetCookiesAction(
    private val cookieManager: HubShieldCookieManager,
    private val cookies: List<Cookie>,
    private val completion: () -> Unit
) : () -> Unit {

    /**
     * Invokes the action to set cookies.
     */
    override fun invoke() {
        // The completion is handed to the cookie manager rather than called here, so it runs
        // whenever the manager invokes it.
        cookieManager.setCookies(cookies, completion)
    }

}
