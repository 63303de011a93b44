/*
 * Bridge action automatic_pix_ryc_terms_checkout_state: the web page reports a selected flag, and
 * the native confirm button is enabled or disabled to match through the review-and-confirm
 * listener. The page is then answered with success. The listener is fixed at construction.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.nativeactions

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener

internal class TermsCheckoutStateAction(private val listener: ReviewAndConfirmListener?) : PageNativeActionsApi {

    companion object {
        const val NATIVE_ACTION_NAME = "automatic_pix_ryc_terms_checkout_state"
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any {
        (api as WebKitPageNativeActionApi)
        // A missing or non-Boolean selected argument counts as true and enables the button; for
        // example, the string "false" still enables it.
        val selected = request.args["selected"] as? Boolean ?: true

        Log.debug(TermsCheckoutStateAction::class.java.simpleName)

        // With a null listener neither branch runs, yet the page still receives success.
        listener?.run {
            if (selected) {
                enableConfirmButton()
            } else {
                disableConfirmButton()
            }
        }
        return JsResult.success()
    }

    override fun getAction() = NATIVE_ACTION_NAME

    override fun getActionContext() = NativeActionContext.DEFAULT.plus(NativeActionContext.NATIVE_PAGE)
}
