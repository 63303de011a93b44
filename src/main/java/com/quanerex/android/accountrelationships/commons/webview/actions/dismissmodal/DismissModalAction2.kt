/*
 * Handles the ar_modal_loading_finish page action. It dismisses the modal kept by the current
 * UAChallengeWVActivity's show-modal action and reports success. A context that does not implement
 * ARModalDismissCallbackInterface gets an error reply instead.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.dismissmodal

import com.quanerex.android.accountrelationships.underage.ui.webview.UAChallengeWVActivity
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class DismissModalAction2 : PageNativeActionsApi {
    private val action = "ar_modal_loading_finish"

    override fun getAction(): String = action
    override fun getActionContext() = NativeActionContext.MAIN

    override suspend fun execute(request: NativeActionRequest, pageNativeActionApi: WebKitPageNativeActionApi): Any {
        return with(pageNativeActionApi) {
            getContext().takeIf { it is ARModalDismissCallbackInterface }?.run {
                (this as UAChallengeWVActivity).showModalAction.modalFragment?.run {
                    (this as AndesModal2).dismiss()
                }
                JsResult.success()
            } ?: JsResult.error("Account relationships: cannot cast to ARModalDismissCallbackInterface")
        }
    }
}
