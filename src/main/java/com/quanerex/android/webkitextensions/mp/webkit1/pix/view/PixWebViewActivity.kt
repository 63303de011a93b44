/*
 * Web view activity for the Pix flow. It takes its launch parameters from PixFlowParams and sends
 * every page URL and resource request to PixPresenter first, falling back to the base class only
 * when the presenter declines. From onCreate until onDestroy it keeps the presenter's login
 * listener registered on the event bus under "login_finish". The presenter and the data source are
 * each created lazily, once per activity.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.pix.view

import android.os.Bundle
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.webkitextensions.mp.webkit1.base.BaseWebViewActivity
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebkitMpParamsParser
import com.quanerex.android.webkitextensions.mp.webkit1.pix.data.PixFlowParams
import com.quanerex.android.webkitextensions.mp.webkit1.pix.presenter.PixPresenter
import com.quanerex.android.webkitextensions.mp.webkit1.pix.presenter.WebkitMpPixContract

class PixWebViewActivity : BaseWebViewActivity(), WebkitMpPixContract {

    private val dataProvider: Lazy<PixFlowParams> = lazy {
        PixFlowParams(applicationContext)
    }

    private val presenter: Lazy<PixPresenter> = lazy {
        PixPresenter(this)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When a SessionLessComponent exists, shouldSkipLogin() is called on it; when it is
        // absent, the null-checked call does nothing.
        getComponent(SessionLessComponent::class.java)?.run {
            shouldSkipLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forcing presenter.value here creates the presenter and its listener early, before any
        // URL is handled.
        EventBus.register("login_finish", presenter.value.loginEvent.value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reuses the lazily created instance from onCreate, so the same listener registered there
        // is removed.
        EventBus.unregister("login_finish", presenter.value.loginEvent.value)
    }

    override fun shouldOverrideUrl(webview: WebViewComponent, url: String): Boolean {
        return if (presenter.value.handleUrl(url)) {
            true
        } else {
            super.shouldOverrideUrl(webview, url)
        }
    }

    override fun shouldOverrideRequest(webview: WebViewComponent, request: WebKitResourcesRequest): Boolean {
        // Resource requests get the same check as page URLs, using the request URL as a string.
        return if (presenter.value.handleUrl(request.url.toString())) {
            true
        } else {
            super.shouldOverrideRequest(webview, request)
        }
    }

    override fun onLoginErrorDisabled() {
        timber.log.Timber.d("Disabled login error Activity for Pix flow")
    }

    override fun createDataSource(): WebkitMpParamsParser {
        return dataProvider.value
    }

    companion object
}
