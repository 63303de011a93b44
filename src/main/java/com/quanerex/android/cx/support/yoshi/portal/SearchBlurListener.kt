/*
 * On search-box blur, publishes "native_search_blur" to the WebKit event bus when the activity has
 * one, then passes the box's text to the portal controller's search.
 */
package com.quanerex.android.cx.support.yoshi.portal

import com.quanerex.android.andesui.searchbox.OnSearchBlurListener
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus

internal class SearchBlurListener(
    private val activity: CxPortalActWK2,
) : OnSearchBlurListener {

    override fun onSearchBlurred(text: String) {
        activity.nativeActionApi?.eventBus?.let {
            WebKitEventBus.publish("native_search_blur", null)
        }
        activity.portalController?.search(text)
    }
}
