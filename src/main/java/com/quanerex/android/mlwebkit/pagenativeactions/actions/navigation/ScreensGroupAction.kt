package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

internal class ScreensGroupAction : PageNativeActionsApi {
    /**
     * Page-scoped (the page's navigation api), unlike the push, reload and set_group_store
     * actions, which every host offers.
     */
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override fun getAction() = "screens_group"

    override suspend fun execute(request: NativeActionRequest, webKitApi: WebKitNativeApi): JsResult {
        val webKitPageApi = webKitApi as WebKitPageNativeActionApi

        val pushArgs = ScreensGroupArgs(request.args)

        // A missing screens_group argument or null navigationApi makes this a no-op, and
        // success is still returned.
        pushArgs.screenGroup?.let { webKitPageApi.navigationApi?.setScreensGroup(it) }

        return JsResult.success()
    }

    private class ScreensGroupArgs(args: ActionArgs) {
        /**
         * Same key as PushAction's SCREENS_GROUP_PARAM. Renaming one without the other splits the
         * two actions.
         */
        val screenGroup: String? by args.OptionalArg("screens_group")
    }
}
