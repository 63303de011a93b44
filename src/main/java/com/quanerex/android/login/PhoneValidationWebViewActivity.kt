/*
 * WebView host for the phone validation challenge that registers a phone validation native action
 * on the page and passes auto-detected SMS codes into it. The challenge resource is loaded from
 * the intent, or else from the saved bundle. The screen subscribes to "login_sms_retriever" in
 * onCreate and unsubscribes on the first event and in onDestroy. A received code is tracked and
 * sent to the page through the action's script bridge, while an event without a code is tracked as
 * a failure and opens the error screen.
 */
package com.quanerex.android.login

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.shared.deeplink.ChallengeDeeplinkBuilder
import com.quanerex.android.login.tracker.MeliLoginTracker
import com.quanerex.android.login.webview.action.GenericPageNativeAction
import com.quanerex.android.login.webview.data.WebViewNativeActionType
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig

/**
 * Web implementation of the phone validation challenge.
 */
class PhoneValidationWebViewActivity : LoginAbstractChallengeWebViewActivity(), EventListener2 {

    val smsAction = GenericPageNativeAction(WebViewNativeActionType.PHONE_VALIDATION.type)
    val tracker = MeliLoginTracker()
    val dispatcher = DataEventDispatcher()

    companion object

    protected override fun loadResource(bundle: Bundle?) {
        // The intent takes priority over the saved bundle; if neither yields a response, nothing
        // is deserialized.
        val response = getResponseFromIntent(intent) ?: bundle?.let(::getResponseFromBundle)
        response?.let(::deserializeResource)
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        val config = super.extendsPageConfig()
        // Registering smsAction on the page gives onEvent a script bridge for calling the page.
        config.applyNativeActions(listOf(smsAction))
        return config
    }

    override fun buildCallbackUri(
        resource: ChallengeResponseResource,
        challenge: ChallengeResponseResource.Challenge
    ): Uri = ChallengeDeeplinkBuilder.buildChallengeUri(resource, challenge)

    /**
     * Uses the built challenge URL, or the URL from the intent when building returns null.
     */
    override fun getChallengeUrl() = buildChallengeUrl() ?: getUrlFromIntent(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatcher.subscribe("login_sms_retriever", this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        dispatcher.unsubscribe("login_sms_retriever", this)
    }

    override fun engineClass() = BaseEventDispatcher::class.java

    /**
     * Handles the sms code received through the data dispatcher.
     */
    override fun onEvent(smsRetrieverBundle: Bundle) {
        // The screen unsubscribes before reading the code, so only the first event is handled,
        // whether or not it carries a code.
        dispatcher.unsubscribe("login_sms_retriever", this)
        val code = smsRetrieverBundle.getString("code")
        if (code != null) {
            val builder = TrackBuilder(
                TrackType.EVENT,
                "/login/auth/phone_validation/sms_detection/autodetect_code_success"
            )
            builder.withData("flow_origin", "web_view")
            builder.send()
            val args = hashMapOf<String, Any?>("smsSubmitCode" to code)

            // The code is sent as "smsSubmitCode" to the page method "autodetect_code_sent"; if
            // the bridge is null, the call is skipped.
            smsAction.scriptBridge?.callWebViewMethod(
                args, "autodetect_code_sent"
            )
        } else {
            TrackBuilder(
                TrackType.EVENT,
                "/login/auth/phone_validation/sms_detection/autodetect_code_failure"
            ).send()
            launchErrorScreen(
                LoginRequestException(LoginExceptionCode.AUTODETECT_SMS_RETRIEVER_NOT_FOUND)
            )
        }
    }

    override fun threadMode() = ThreadMode.CALLER
}
