/*
 * Answers the page action that waits for a semovi card by rebinding the shared CcmManager to the
 * page's activity and suspending until the bind callback, which receives this action, resumes with
 * a JSON object. cardStatus at that point chooses between an error with the JSON text and a
 * session result wrapping it.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.action

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.util.CardStatus
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wait until the card is detected
 * */
class SemoviStartCardDetectionAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    /**
     * Starts as ERROR and is read only after the callback resumes, so OK must be set before
     * resuming.
     */
    @JvmField var cardStatus = CardStatus.ERROR

    override fun getAction(): String = "semovi_start_card_detection"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        startCardDetection(request, api as WebKitPageNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    private suspend fun startCardDetection(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        val ccmManager = com.gallavik.ccmmexicanspecialization.CcmManager.getInstance()

        val activity = api.activity
            ?: return JsResult.error("No activity provided")

        // Unbinds first so each detection begins from an unbound manager before binding to the
        // current activity.
        ccmManager.appUnbind()

        // The wait lasts until the callback resumes the continuation, and a second resume throws.
        val result = suspendCoroutine<JSONObject> { continuation ->
            ccmManager.appBind(activity, CodeCardCallback(this, continuation))
        }
        
        return when (cardStatus) {
            CardStatus.ERROR -> JsResult.error(result.toString())
            CardStatus.OK -> JsResult(
                com.quanerex.android.mlwebkit.pagenativeactions.actions.session.SessionResultHandler(result, 7)
            )
        }
    }
}
