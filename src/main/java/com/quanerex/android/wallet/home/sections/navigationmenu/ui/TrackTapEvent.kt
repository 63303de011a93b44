/*
 * Reports a tap on a navigation menu holder by merging the link, the section id and the event data
 * into one map and sending it under a path specific to the section.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import com.quanerex.android.melidata.MeliDataTracker
import java.util.Locale

fun NavigationMenuViewHolder.trackTap(url: String?, eventData: Map<String, Any>?) {
    val linkUrl = url ?: ""
    val sectionId = sectionId
    val componentId = eventData?.get("component_id").toString()

    val map = mutableMapOf<String, Any?>().apply {
        put("link", linkUrl)
        sectionId?.takeIf { it.isNotEmpty() }?.let { put("section_id", it) }
        if (componentId.isNotEmpty()) put("component_id", componentId)
        eventData?.let { extras ->
            val cleanedExtras = extras.filterValues { it != null }
            // These extras are added last, so any extra with the same key as link, section_id or
            // component_id replaces the value set above.
            putAll(cleanedExtras)
        }
    }
    // No event is sent without a non-empty section id; for example, a section id of "Pay" is sent
    // to the path ending in /tap/pay.
    sectionId?.takeIf { it.isNotEmpty() }?.let { id ->
        MeliDataTracker.trackEvent(null)
            .withApplicationContext("front_core")
            .setPath("/wallet_home/section/tap/" + id.lowercase(Locale.getDefault()))
            .withData(map)
            .send()
    }
}
