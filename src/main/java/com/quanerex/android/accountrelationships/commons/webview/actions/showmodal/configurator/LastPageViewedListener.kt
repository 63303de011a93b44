/*
 * Receives page indices from a paged modal and tells the web content, through the JavaScript
 * bridge, when a fullscreen modal reaches its final page.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.andesui.modal.common.ModalContent
import com.quanerex.android.mlwebkit.core.action.api.WebKitJavascriptApi

private class LastPageViewedListener(
    private val modalContents: List<ModalContent>,
    private val cardType: ARWVModalConfiguration.ARWVModalType,
    private val webKitJavascriptApi: WebKitJavascriptApi
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // lastIndex is size minus one, so with three contents only index 2 fires; an empty list
        // gives -1, which no real page matches.
        if (index == modalContents.lastIndex && cardType == ARWVModalConfiguration.ARWVModalType.FULLSCREEN) {
            webKitJavascriptApi.sendEvent(null, "modalFullscreenLastPageViewed")
        }
    }
}
