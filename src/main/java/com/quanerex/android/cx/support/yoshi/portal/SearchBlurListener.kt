/*
 * Wires an AndesSearchbox submit to the portal: it fires a "native_search_blur" event, then runs
 * the portal controller's search with the entered text.
 */
package com.quanerex.android.cx.support.yoshi.portal

import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus

internal class SearchBlurListener(
    private val portal: CxPortalActWK2,
) : AndesSearchbox.OnSearchListener {

    override fun onSearch(text: String) {
        // The event goes out through WebKitEventBus.publish; the null-checked bus only decides
        // whether it fires at all.
        portal.nativeActionApi?.eventBus?.let {
            WebKitEventBus.publish("native_search_blur", null)
        }
        portal.portalController?.search(text)
    }
}
