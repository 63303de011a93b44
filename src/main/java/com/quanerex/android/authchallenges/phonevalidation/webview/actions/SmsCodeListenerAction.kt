/*
 * Bridges the code found by SmsRetrieverReceiver to the page. When the page calls
 * sms_code_listener with enable_detection true, the action subscribes itself to the SmsUtilsHolder
 * topic with subscribeWithSticky. onEvent then forwards a received code to the page's
 * autocomplete_code method. After a code is delivered, or when the page sends false, the sticky
 * event is removed and the subscription dropped.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.actions

import android.os.Bundle
import com.quanerex.android.authchallenges.phonevalidation.utils.SmsUtilsHolder
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Action implementation that notices getting detection code to page in order to automatically fill OTP field.
 */
class SmsCodeListenerAction : PageNativeActionsApi, EventListener2 {

    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT
    /**
     * Set on every execute call so that onEvent, which runs later from the dispatcher, can reach
     * the page's script bridge. It is not cleared on unsubscribe.
     */
    private var pageApi: WebKitPageNativeActionApi? = null

    override fun getAction() = "sms_code_listener"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        this.pageApi = api as WebKitPageNativeActionApi
        // A missing or non-boolean enable_detection makes the as? cast yield null, which leads to
        // the invalid-param error below.
        return (request.args["enable_detection"] as? Boolean)?.let { enableDetection ->
            if (enableDetection) {
                if (DataDispatcher.subscribeWithSticky(SmsUtilsHolder.EVENT_TOPIC, this)) {
                    JsResult.success()
                } else {
                    JsResult.error(
                        "Auth Challenges (sms_code_listener): Could not subscribe to ${SmsUtilsHolder.EVENT_TOPIC}."
                    )
                }
            } else {
                // Both the sticky event and the subscription are cleared, matching the cleanup
                // onEvent does after delivering a code.
                DataDispatcher.removeSticky(SmsUtilsHolder.EVENT_TOPIC)
                DataDispatcher.unsubscribe(SmsUtilsHolder.EVENT_TOPIC, this)
                JsResult.success()
            }
        } ?: run {
            JsResult.error(
                "Auth Challenges (sms_code_listener): Invalid param enable_detection - boolean expected."
            )
        }
    }

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun getActionContext() = actionContext

    /**
     * Bundles without the pv_registration_message key are ignored and leave the subscription in
     * place.
     */
    override fun onEvent(bundle: Bundle) {
        bundle.getString("pv_registration_message")?.let { code ->
            val data = hashMapOf("submitCode" to code)
            this.pageApi?.scriptBridge?.callWebViewMethod(data, "autocomplete_code")
            DataDispatcher.removeSticky(SmsUtilsHolder.EVENT_TOPIC)
            DataDispatcher.unsubscribe(SmsUtilsHolder.EVENT_TOPIC, this)
        }
    }

    /**
     * Events are delivered on the main thread, so the WebView script bridge is called from the
     * main thread.
     */
    override fun threadMode(): ThreadMode = ThreadMode.MAIN
}
