/*
 * No-argument callback that gives the cookie manager an iterator over the held cookies, together
 * with the completion callback.
 */
package com.quanerex.android.hub_swap.registration.ui.activity.webview.cookies

import com.quanerex.android.hub_swap.registration.data.model.RMUCookie

internal class ClearAndSetWebViewCookiesAction(
    private val manager: RMUCookieManager,
    private val cookies: List<RMUCookie>,
    private val completion: () -> Unit
) : () -> Unit {
    override fun invoke() {
        (manager as RMUCookieManagerImpl).setCookiesFrom(cookies.iterator(), completion)
    }
}
