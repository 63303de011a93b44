/*
 * Handles the "closeModal" action that web content inside HomeCongratsActivity sends to native
 * code. When the request's "actionType" argument is "dismiss", it finishes the activity on the UI
 * thread and answers success. Any other value answers an error result. The action runs with the
 * default NativeActionContext.
 */
package com.quanerex.android.wallet.home.homecongrats.ui

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

class CloseModalNativeAction(
    private val activity: HomeCongratsActivity
) : ComponentNativeAction {

    /**
     * The web side must send exactly this name for this handler to be chosen.
     */
    override fun getAction(): String = "closeModal"

    override fun getActionContext(): NativeActionContext =
        NativeActionContext.factory.create(NativeActionContext.defaultType)

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult = (api as WebKitComponentNativeActionApi).run {
        try {
            // A missing or non-string argument becomes null through the safe cast and falls to the
            // else branch. The error then reads "Unsupported action: null".
            when (val actionType = request.args["actionType"] as? String) {
                "dismiss" -> {
                    // finish() is posted to the UI thread because execute is a suspend call that
                    // may run elsewhere. Success is returned right away, before the activity has
                    // actually finished.
                    activity.runOnUiThread {
                        activity.finish()
                    }
                    JsResult.success()
                }
                else -> JsResult.error("Unsupported action: $actionType")
            }
        } catch (e: Exception) {
            // Any exception is wrapped and passed with AppMonitoring.errorTracking to addCustomError, then
            // answered as an error result instead of being thrown.
            AppMonitoring.errorTracking.addCustomError(Exception("Internal error occurred while executing InstantActionNativeAction", e))
            JsResult.error("Internal error: ${e.message}")
        }
    }

}
