package com.quanerex.android.authchallenges.emailvalidation.actions.listener

import com.quanerex.android.authchallenges.emailvalidation.capabilities.Capability
import com.quanerex.android.authchallenges.emailvalidation.capabilities.CapabilityRegistry
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import java.lang.ref.WeakReference

/**
 * Handles "native_listener": the email-validation page asks the app to listen for the magic-link
 * code. The screen is registered in [CapabilityRegistry], where the magic-link callback
 * (EVCompletionCodeListener) finds it; the screen clears it when it is destroyed.
 */
class ListenerAction(private val capability: Capability) : PageNativeActionsApi {

    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction() = "native_listener"

    override fun getActionContext() = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        CapabilityRegistry.capabilityReference = WeakReference(capability)
        return JsResult.success()
    }
}
