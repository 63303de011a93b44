/*
 * Turns the WebKit JavaScript bridge into a no-argument callback that sends the modal-dismiss
 * event, with a null first argument, each time it is called.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import com.quanerex.android.mlwebkit.core.action.api.WebKitJavascriptApi

private class DismissActionListener(private val webKitJavascriptApi: WebKitJavascriptApi) : () -> Unit {
    override fun invoke() {
        webKitJavascriptApi.sendEvent(null, "modalDismissActionCalled")
    }
}
