/*
 * Handles the "set_group_store" action by taking the store string argument and passing it to the
 * navigation API's saveStore. It returns success in every case that reaches the return, whatever
 * saveStore does.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

internal class SetGroupStoreAction : PageNativeActionsApi {
    override fun getActionContext(): NativeActionContext = NativeActionContext.ALL

    override fun getAction() = "set_group_store"

    override suspend fun execute(request: NativeActionRequest, webKitApi: WebKitNativeApi): JsResult {
        // Any other WebKitNativeApi implementation makes this cast throw before any argument is
        // read.
        val webKitPageApi = webKitApi as WebKitPageNativeActionApi

        val setGroupStoreArgs = SetGroupStoreArgs(request.args)

        // If navigationApi is null, the store value is dropped and success is still returned.
        webKitPageApi.navigationApi?.saveStore(setGroupStoreArgs.store)

        return JsResult.success()
    }

    private class SetGroupStoreArgs(args: ActionArgs) {
        /**
         * When the argument is absent, the default "{}" is an empty JSON object text, so saveStore
         * receives a non-null String.
         */
        val store: String by args.default("{}")
    }
}
