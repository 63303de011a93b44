/*
 * Wraps a cookie list and a completion callback as a no-argument function that hands the cookies'
 * iterator to setCookies on the manager. The manager must be a DefaultHubCookieManager, or the
 * cast throws.
 */
package com.quanerex.android.hub.ui.activity.webview.cookies

import com.quanerex.android.hub.data.model.Cookie

internal class ClearAndSetWebViewCookies(
  private val manager: HubCookieManager,
  private val cookies: List<Cookie>,
  private val completion: () -> Unit
) : () -> Unit {

  override fun invoke() {
    val cookieIterator = cookies.iterator()
    (manager as DefaultHubCookieManager).setCookies(cookieIterator, completion)
  }
}
