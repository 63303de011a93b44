/*
 * Answers the page action that reads a semovi card's contents by asking the shared CcmManager for
 * the balance and suspending until its callback, which receives this action, resumes with a JSON
 * object. After resuming, cardStatus picks the reply: an error with the JSON text, or a session
 * result wrapping the JSON.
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
 * Read card contents for semovi card
 * */
class SemoviReadCardContentAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    /**
     * Starts as ERROR and is read only after the callback resumes, so OK must be set before
     * resuming for a success reply.
     */
    @JvmField var cardStatus = CardStatus.ERROR

    override fun getAction(): String = "semovi_read_card_content"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        readCardContent(request, api as WebKitPageNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    private suspend fun readCardContent(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        val ccmManager = com.gallavik.ccmmexicanspecialization.CcmManager.getInstance()

        // Returns before any card call when the page has no activity, although getBalance itself
        // is not given it.
        if (api.activity == null) {
            return JsResult.error("No activity provided")
        }

        // Never returns if the callback does not resume the continuation.
        val balanceError = suspendCoroutine<JSONObject> { continuation ->
            ccmManager!!.getBalance(SimpleCardCallback(this, continuation))
        }

        return when (cardStatus) {
            CardStatus.ERROR -> JsResult.error(balanceError.toString())
            CardStatus.OK -> JsResult(
                com.quanerex.android.mlwebkit.pagenativeactions.actions.session.SessionResultHandler(balanceError, 6)
            )
        }
    }
}
