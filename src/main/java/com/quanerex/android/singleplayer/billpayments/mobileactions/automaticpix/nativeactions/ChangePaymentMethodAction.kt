/*
 * Bridge action automatic_pix_ryc_change_payment_method: when the web page calls it, it forwards
 * to the review-and-confirm listener's changePaymentMethod and answers JavaScript with success.
 * The listener is fixed at construction and may be null, in which case nothing happens but the
 * page still gets success.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.nativeactions

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener

internal class ChangePaymentMethodAction(private val listener: ReviewAndConfirmListener?) : PageNativeActionsApi {

    companion object {
        const val NATIVE_ACTION_NAME = "automatic_pix_ryc_change_payment_method"
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any {
        (api as WebKitPageNativeActionApi)
        listener?.changePaymentMethod()
        return JsResult.success()
    }

    override fun getAction() = NATIVE_ACTION_NAME

    /**
     * Combines the default and native-page contexts as the contexts this action is offered in.
     */
    override fun getActionContext() = NativeActionContext.DEFAULT.plus(NativeActionContext.NATIVE_PAGE)
}
