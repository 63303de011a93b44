/*
 * Forwards each AndesSearchbox text change as a "native_search_change" event whose data maps
 * "newText" to the current text.
 */
package com.quanerex.android.cx.support.yoshi.portal

import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus

internal class SearchTextListener(
    private val portal: CxPortalActWK2,
) : AndesSearchbox.OnTextChangedListener {

    override fun onTextChanged(text: String) {
        val eventDataSearch = hashMapOf<String, String>()
        eventDataSearch["newText"] = text
        // The !! throws NullPointerException when nativeActionApi or its eventBus is null, rather
        // than skipping the event.
        portal.nativeActionApi?.eventBus!!.let {
            WebKitEventBus.publish("native_search_change", eventDataSearch)
        }
    }
}
