/*
 * Tells the web page the secondary button was pressed by calling modalSecondaryActionCalled
 * through the script bridge, passing null first.
 */
package com.quanerex.android.authchallenges.emailvalidation.actions.modal

import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge

internal class ModalSecondaryActionCallback(
    private val webKitJavascriptApi: WebKitScriptBridge
) : Function0<Unit> {

    override fun invoke() {
            webKitJavascriptApi.callWebViewMethod(null, "modalSecondaryActionCalled")
    }
}
