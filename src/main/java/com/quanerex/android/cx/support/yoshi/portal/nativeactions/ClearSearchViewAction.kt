/*
 * Handles the page action "native_clear_search_view". When the flag given at construction is set,
 * it looks up the search box inside the page toolbar, hides it, empties its text and repaints the
 * toolbar in the theme's brand fill colour. Otherwise it leaves the views untouched and reports an
 * error.
 */
package com.quanerex.android.cx.support.yoshi.portal.nativeactions

import android.view.View
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cx.support.yoshi.YoshiIds
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class ClearSearchViewAction(
    private val searchEnabled: Boolean
) : PageNativeActionsApi {
    /**
     * Reassigned from the current toolbar on every enabled call, and null when there is no toolbar
     * or it holds no such view.
     */
    private var searchBox: AndesSearchbox? = null
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override fun getAction(): String {
        // The name the page sends to invoke this action.
        return "native_clear_search_view"
    }


    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val pageApi = api as WebKitPageNativeActionApi

        if (searchEnabled) {
            // A missing toolbar or search box only skips the view updates through the null-aware
            // calls, and the call still returns success.
            val toolbar = pageApi.toolBarApi?.toolbar
            searchBox = toolbar?.findViewById(YoshiIds.andes_search_box)
            searchBox?.visibility = View.GONE
            searchBox?.clearText()
            // The colour is resolved from a theme attribute of the page's context.
            toolbar?.setBackgroundColor(ColorTokenResolver.getThemeAttributeData(pageApi.getRequiredContext(), AndesColorTokens.andesColorFillBrand))
            return JsResult.success()
        }
        return JsResult.error("andesSearchFlagIsDisabled")
    }

    companion object
}
