/*
 * Email validation web view screen built on the shared landing activity. It appends four native
 * actions and one web view interceptor to the base page configuration, and sets the
 * "bridge_webview" intent parameter to "true". The single BridgeWebViewAction instance is shared
 * by the action list and the interceptor. EVCompletionCodeListener reads the script bridge from
 * it, so all of them must keep using the same object. The registry entry is cleared when the
 * activity is destroyed.
 */
package com.quanerex.android.authchallenges.emailvalidation.ui

import com.quanerex.android.authchallenges.commons.webview.ChallengesWebViewLandingActivity
import com.quanerex.android.authchallenges.commons.webview.interceptors.WebViewInterceptor
import com.quanerex.android.authchallenges.emailvalidation.actions.email.EmailAction
import com.quanerex.android.authchallenges.emailvalidation.actions.listener.ListenerAction
import com.quanerex.android.authchallenges.emailvalidation.actions.modal.ModalAction
import com.quanerex.android.authchallenges.emailvalidation.capabilities.BridgeWebViewAction
import com.quanerex.android.authchallenges.emailvalidation.capabilities.CapabilityRegistry
import com.quanerex.android.authchallenges.emailvalidation.capabilities.Capability
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

class EVWebViewActivity : ChallengesWebViewLandingActivity(), Capability {

    override fun setupDefaultParams() {
        super.setupDefaultParams()
        // Called after super, so this value is set after the base defaults.
        setIntentParameter("bridge_webview", "true")
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        val pageConfig = super.extendsPageConfig()

        // Concatenation keeps the base actions first and adds these after them, so nothing
        // inherited is dropped.
        pageConfig.nativeActionsApiList = pageConfig.nativeActionsApiList +
            listOf<PageNativeActionsApi>(
                listenerAction,
                emailAction,
                modalAction,
                bridgeWebViewAction
            )
        // merge combines the base interceptors with this one rather than replacing them.
        pageConfig.interceptors = pageConfig.interceptors.merge(
            WebkitPageInterceptors(
                webViewInterceptors = listOf(webViewInterceptor)
            )
        )
        return pageConfig
    }

    override fun onDestroy() {
        // Cleared before super so that a later link finds no capability and goes to the error
        // screen instead of casting a destroyed activity.
        CapabilityRegistry.capabilityReference = null
        super.onDestroy()
    }

    /**
     * These property initializers run when the activity is constructed, before any lifecycle
     * callback builds the page config.
     */
    val listenerAction = ListenerAction(this)
    val modalAction = ModalAction(this)
    val emailAction = EmailAction()
    val bridgeWebViewAction = BridgeWebViewAction()
    /**
     * Receives the same BridgeWebViewAction instance that is registered in the page config above.
     */
    val webViewInterceptor = WebViewInterceptor(bridgeWebViewAction, "evWebViewFinishedLoading")

    companion object
}
