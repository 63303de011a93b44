package com.quanerex.android.mlwebkit.landing.interfaces

import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent

/**
 * What the login outcome handler calls back on a landing: after a successful login the current url
 * is loaded again, after a cancelled one the login error is shown.
 */
interface LandingListener {

    fun showLoginError()

    fun loadCurrentUrl()

    fun getLandingWebView(): WebViewComponent?
}
