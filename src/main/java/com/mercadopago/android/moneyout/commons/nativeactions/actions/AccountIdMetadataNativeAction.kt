/*
 * Handles the web page action selected_account_metadata_action without any UI. It reads
 * account_id, input_type and flow_type from the request arguments. When input_type is present,
 * account_id is stored under the profile_id key together with flow_type, the input type is saved,
 * and success is returned to the page.
 */
package com.mercadopago.android.moneyout.commons.nativeactions.actions

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi as PageNativeAction
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider as TransferMetadata

class AccountIdMetadataNativeAction : PageNativeAction {
    companion object {
        private const val ACTION = "selected_account_metadata_action"
        private const val ACCOUNT_ID = "account_id"
        private const val INPUT_TYPE = "input_type"
        private const val FLOW_TYPE = "flow_type"
        private const val PROFILE_ID = "profile_id"
    }

    override fun getAction(): String = ACTION

    override fun getActionContext(): NativeActionContext =
        NativeActionContext.HEADLESS + NativeActionContext.CONFIGURATION_BASED

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult? {
        // This cast shadows the parameter and throws ClassCastException if the API is another
        // type.
        val api = api as WebKitPageNativeActionApi
        // Arguments sent by the web page
        val accountId: String? by request.args.ArgDelegate(ACCOUNT_ID)
        val inputType: String? by request.args.ArgDelegate(INPUT_TYPE)
        val flowType: String? by request.args.ArgDelegate(FLOW_TYPE)

        // A missing input_type stores nothing and returns null.
        inputType?.let {
            // Either value may be null, and it is stored as null.
            val jsonMap = mapOf(
                PROFILE_ID to accountId,
                FLOW_TYPE to flowType
            )

            TransferMetadata.addValues(jsonMap)
            TransferMetadata.saveInputType(it)
            return JsResult.success()
        } ?: return null
    }
}
