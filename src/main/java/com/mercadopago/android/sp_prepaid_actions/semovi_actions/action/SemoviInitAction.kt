/*
 * Handles a web page's "semovi_init" native action by checking the app id, url and access token,
 * then setting up the CcmManager instance from getInstance. A token passed in the request wins,
 * and the signed-in session token is the fallback. With all three present, the manager gets the
 * application context, its card manager's session is marked initialized, and the manager is
 * initialized with the tokenized url and the hex-converted app id.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.action

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils
import com.gallavik.ccmmexicanspecialization.CcmManager

class SemoviInitAction : PageNativeActionsApi {
    override fun getAction() = "semovi_init"

    override fun getActionContext() = NativeActionContext.PAGE

    /**
     * The nullable types let execute reject arguments that were not sent.
     */
    private class InitArgs(args: ActionArgs) {
        val appId by args.ArgsDelegate<String?>("app_id")
        val url by args.ArgsDelegate<String?>("url")
        val accessToken by args.ArgsDelegate<String?>("access_token")
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {

        val androidApi = api as WebKitPageNativeActionApi
        val args = InitArgs(request.args)
        val accessToken = args.accessToken ?: androidApi.getAuthSessionApi()?.getSessionToken()
        // Checks run in this order, so a request missing everything reports only the token.
        return when {
            accessToken == null -> JsResult.error("No access token provided")
            args.appId == null -> JsResult.error("No app id provided")
            args.url == null -> JsResult.error("No url provided")
            else -> {
                val ccmManager = CcmManager.getInstance()

                return try {
                    ccmManager.context = androidApi.getContextOrNull()?.applicationContext
                    val cm = ccmManager.cardManager
                    var appContext = ccmManager.context

                        cm.session.apply {
                            // An app context already on the session is kept.
                            if (this.appContext == null) {
                                this.appContext = appContext.applicationContext
                            }
                            initialized = true
                        }

                    val xr = HexUtils.fromHex(args.appId)
                    // For url "base" and token "t", the address passed is "base?access_token=t".
                    ccmManager.initialize("${args.url}?access_token=$accessToken",xr)

                    JsResult.success()
                } catch (e: Exception) {
                    JsResult.error(e.message)
                }
            }
        }
    }
}
