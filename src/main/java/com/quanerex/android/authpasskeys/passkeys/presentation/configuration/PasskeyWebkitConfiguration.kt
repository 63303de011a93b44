package com.quanerex.android.authpasskeys.passkeys.presentation.configuration

import com.quanerex.android.authpasskeys.passkeys.domain.PasskeyResult
import com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.PasskeyManager
import com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.PasskeyManagerContract
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * WebKit page configuration that lets the authentication pages use passkeys: "passkey_enroll"
 * creates a passkey and "passkey_validate" signs in with one. Both take the server's WebAuthn
 * request as JSON in "request" and answer with the credential JSON in "data".
 */
class PasskeyWebkitConfiguration : WebkitPageExtensionConfigurator() {

    override fun matcher() = urlMatcher
    override fun pageConfig() = webkitConfig

    private val urlMatcher = UrlMatcher(
        host = "www.payments.example",
        path = "/passkey*"
    )

    private val passkeyManager: PasskeyManagerContract = PasskeyManager()

    private val webkitConfig = WebkitPageConfig(
        nativeActions = listOf(
            PasskeyAction("passkey_enroll") { context, json -> passkeyManager.enrollCredential(context, json) },
            PasskeyAction("passkey_validate") { context, json -> passkeyManager.validateCredential(context, json) }
        )
    )

    private class PasskeyAction(
        private val action: String,
        private val operation: suspend (android.content.Context, String) -> Result<PasskeyResult>
    ) : PageNativeActionsApi {
        override fun getAction(): String = action

        override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

        override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
            val requestJson = request.args[REQUEST] as? String ?: return JsResult.error("missing_request")
            val context = (api as WebKitPageNativeActionApi).getContextOrNull()
                ?: return JsResult.error("no_context")
            return operation(context, requestJson).fold(
                onSuccess = { result ->
                    when (result) {
                        is PasskeyResult.Success -> JsResult { result(json = mapOf(DATA to result.data)) }
                    }
                },
                onFailure = { error -> JsResult.error(error.javaClass.simpleName) }
            )
        }
    }

    private companion object {
        const val REQUEST = "request"
        const val DATA = "data"
    }
}
