/*
 * Turns a response's asset layout style into the modal's content variation. It also handles a tap
 * on a content link: when an activity is present, it records a "cta" tracking event and then opens
 * the deep link.
 */
package com.quanerex.android.modalsengine.utils

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.commons.core.utils.uriToString
import com.quanerex.android.modalsengine.model.ModalsEngineResponse.AssetLayoutStyle

object ModalContentUtils {

    /**
     * A null style maps to NONE, and each other style maps to the variation of the same name.
     */
    fun toContentVariation(style: AssetLayoutStyle?): AndesModalFullContentVariation {
        return when (style) {
            AssetLayoutStyle.LARGE_ILLUSTRATION -> AndesModalFullContentVariation.LARGE_ILLUSTRATION
            AssetLayoutStyle.SMALL_ILLUSTRATION -> AndesModalFullContentVariation.SMALL_ILLUSTRATION
            AssetLayoutStyle.MEDIUM_ILLUSTRATION -> AndesModalFullContentVariation.MEDIUM_ILLUSTRATION
            null -> AndesModalFullContentVariation.NONE
        }
    }

    fun trackContentLink(
        activity: FragmentActivity?,
        deepLink: String,
        eventData: Map<String, Any?>?,
        experiments: Map<String, Any?>?
    ) {
        // The entries are copied into a fresh map, so the keys added below never touch the
        // caller's map. A blank deep link is tracked as "no_link" but is still passed unchanged to
        // the launcher.
        val extraData = HashMap<String, Any?>()
        if (eventData != null) {
            extraData.putAll(eventData)
        }
        if (activity != null) {
            extraData["button_type"] = "content_link"
            extraData["link"] = deepLink.ifBlank { "no_link" }
            val params = activity.intent?.let { intent -> uriToString(intent.data) }
            ModalTracker.trackEvent(
                "cta",
                params,
                extraData,
                experiments
            )
            DeeplinkLauncher.openDeeplink(activity, deepLink)
        }
    }
}
