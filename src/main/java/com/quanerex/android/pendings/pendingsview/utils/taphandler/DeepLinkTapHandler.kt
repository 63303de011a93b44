package com.quanerex.android.pendings.pendingsview.utils.taphandler

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

internal class DeepLinkTapHandler(
    private val tapDeepLinkHanlder: DeepLinkHandler
) : TapTracker {
    /**
     * Blank deep links are passed on as null; the componentId is also added to the event data.
     */
    override fun track(deepLink: String?, sectionId: String, componentId: String, data: Map<String, Any?>?) {
        val safeDeepLink = deepLink?.takeIf { it.isNotBlank() }
        // This copies the caller's map and leaves it unchanged. An existing component_id entry is
        // overwritten by componentId.
        val safeData = data.orEmpty().toMutableMap().apply {
            this["component_id"] = componentId
        }
        tapDeepLinkHanlder.handleDeepLink(safeDeepLink, sectionId, componentId, safeData)
    }
}
