/*
 * Web page native action registered under the name ftu_tabbar_refresh. When executed, it passes
 * the hub_sellers deep link to b.a with true, the same call FTURouterViewModel makes on a
 * connected network, and returns JsResult.a.c() to the page.
 */
package com.quanerex.android.ou.onboarding_unificado.router.ftu.nativeaction

import android.net.Uri
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.navigation_manager.tabbar.refresh.b

/**
 * Indica que hay que refrescar el tabbar.
 */
class FtuTabbarRefreshAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getAction() = "ftu_tabbar_refresh"

    override fun getActionContext() = NativeActionContext.c.a(NativeActionContext.d)

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // This cast throws ClassCastException if the runtime passes an api that is not a
        // WebKitPageNativeActionApi.
        val nativeActionApi = api as WebKitPageNativeActionApi
        request.args.toString()

        val destinationUri = Uri.parse("mercadopago://hub_sellers")
        b.a(destinationUri, true)

        return JsResult.a.c()
    }

    companion object
}
