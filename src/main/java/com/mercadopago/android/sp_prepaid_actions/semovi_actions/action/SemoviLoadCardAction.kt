/*
 * Reads the card payload, key reference and signature from the page request, stores request
 * headers in the shared CcmManager, then suspends until the manager's stored-value load answers
 * through a callback that receives this action. The reply to the page follows cardStatus when the
 * coroutine resumes: an error carrying the JSON text, or a session result wrapping the JSON.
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
 * Execute card recharge for semovi card
 * */
class SemoviLoadCardAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    /**
     * Starts as ERROR and is read only after the callback resumes, so the page gets an error
     * unless it is OK by then.
     */
    @JvmField var cardStatus = CardStatus.ERROR

    /**
     * Reads named keys from the request arguments; contract_renew falls back to false when absent.
     */
    private class ActionArguments(actionArgs: com.quanerex.android.mlwebkit.core.action.ActionArgs) {
        val transactionId by actionArgs.ArgsDelegate<String?>("transaction_id")
        val accessToken by actionArgs.ArgsDelegate<String?>("access_token")
        val contractRenew by actionArgs.withDefault(false,"contract_renew")
        val operation64 by actionArgs.ArgsDelegate<String?>("operation64")
        val keyRef by actionArgs.ArgsDelegate<String?>("key_ref")
        val signature by actionArgs.ArgsDelegate<String?>("signature")
    }

    override fun getAction(): String = "semovi_load_card"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        loadCard(request, api as WebKitPageNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    private suspend fun loadCard(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        val args = ActionArguments(request.args)
        val operation64 = args.operation64
        val keyRef = args.keyRef
        val signature = args.signature
        
        // Checked in this order; the first missing value ends the call before any header is stored
        // or the manager is touched.
        if (operation64 == null) {
            return JsResult.error("No operation 64 provided")
        }

        if (keyRef == null) {
            return JsResult.error("No key ref provided")
        }

        if (signature == null) {
            return JsResult.error("No signature provided")
        }

        val ccmManager = com.gallavik.ccmmexicanspecialization.CcmManager.getInstance()!!

        // Only present values become headers, e.g. transaction_id "t1", no token and
        // contract_renew true give x-transaction-id=t1 and X-Card-Contract-Renew=true; they are
        // stored before the load starts.
        ccmManager.storeHeaders(hashMapOf<String, String>().apply {
            args.transactionId?.let { put("x-transaction-id", it) }
            args.accessToken?.let { put("access_token", it) }
            if (args.contractRenew) {
                args.contractRenew.let { put("X-Card-Contract-Renew", it.toString()) }
            }
        })

        // Stays suspended until the callback resumes the continuation, and a second resume throws.
        val result = suspendCoroutine<JSONObject> { continuation ->
            ccmManager.storedValueLoad(operation64, keyRef, signature, OkCodeCardCallback(this, continuation))
        }
        
        return when (cardStatus) {
            CardStatus.ERROR -> JsResult.error(result.toString())
            CardStatus.OK -> JsResult(
                com.quanerex.android.mlwebkit.pagenativeactions.actions.session.SessionResultHandler(result, 5)
            )
        }
    }
}
