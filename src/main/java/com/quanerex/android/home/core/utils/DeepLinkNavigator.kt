/*
 * Launches deeplink URIs as activities and sends analytics events around them. Both openDeepLink
 * and trackAndOpenDeepLink build their intent through buildDeepLinkIntent, which uses the
 * SafeIntent when an activity resolves it and otherwise falls back to a plain ACTION_VIEW intent.
 * trackAndOpenDeepLink first sends a section tap event, then launches, and when the launch throws
 * it reports a friction event through trackFrictionEvent. Launch failures are swallowed and never
 * reach the caller.
 */
package com.quanerex.android.home.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.exoplayer.h
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsFinishStatus
import com.quanerex.android.wallet.home.ui.home.FragmentHolder
import java.util.HashMap
import java.util.Locale

object DeepLinkNavigator {

    @JvmStatic
    fun openDeepLink(context: Context, deeplink: String?) {
        // This path does no tracking, and a failed launch is dropped without notice.
        try {
            val deepLinkIntent = buildDeepLinkIntent(context, deeplink)
            context.startActivity(deepLinkIntent)
        } catch (e: ActivityNotFoundException) {
            // failures to open the deeplink are ignored
        } catch (e: NullPointerException) {
            // failures to open the deeplink are ignored
        }
    }

    @JvmStatic
    fun trackAndOpenDeepLink(context: Context, deeplink: String?, sectionId: String?, componentId: String?, trackingInfo: Map<String, Any?>? = null, fragmentHolder: FragmentHolder? = null) {
        // The caller's trackingInfo is added last, so its keys override link, section_id and
        // component_id.
        val extraData = HashMap<String, Any?>()
        extraData["link"] = deeplink
        if (sectionId?.isNotEmpty() == true)
            extraData["section_id"] = sectionId
        if (componentId?.isNotEmpty() == true)
            extraData["component_id"] = componentId

        trackingInfo?.let {
            extraData.putAll(it)
        }

        // The tap event is sent only for a non-empty sectionId, and the path is lowercased, so
        // "Offers" gives /wallet_home/section/tap/offers.
        if (sectionId?.isNotEmpty() == true) {
            val trackEvent = MeliDataTracker.trackEvent(null)
            trackEvent
                .withApplicationContext("front_core")
                .setPath("/wallet_home/section/tap/${sectionId.lowercase(Locale.getDefault())}")
                .withData(extraData)
                .send()
        }

        // A null deeplink still sends the tap event above but launches nothing.
        if (deeplink == null) return

        try {
            val deepLinkIntent = buildDeepLinkIntent(context, deeplink)
            context.startActivity(deepLinkIntent)
            // The presenter is told COMPLETED only when startActivity returned without throwing.
            fragmentHolder?.let {
                it.fragment.getPresenter()?.instantActionsListener?.onEventDeepLinkFinishStatus(InstantActionsFinishStatus.COMPLETED)
            }
        } catch (e: ActivityNotFoundException) {
            // Both failure kinds report the same friction event, and an NPE raised while tracking
            // is also ignored.
            try {
                trackFrictionEvent(deeplink, sectionId, componentId)
            } catch (e: NullPointerException) {
                // tracking failures are ignored
            }
        } catch (e: NullPointerException) {
            try {
                trackFrictionEvent(deeplink, sectionId, componentId)
            } catch (e: NullPointerException) {
                // tracking failures are ignored
            }
        }
    }



    @JvmStatic
    fun trackFrictionEvent(deeplink: String?, sectionId: String?, componentId: String?) {
        // The map from h.w is then filled with id, attributable_to and a nested extra_info map
        // that uses the same link and section or component keys as the tap event.
        val extraData = h.w("path", "/wallet_home", "style", "screen")
        extraData["id"] = "tap_frictions"
        extraData["attributable_to"] = "mercadopago"
        val extraInfo = HashMap<String, Any?>()
        extraInfo["link"] = deeplink
        if (sectionId?.isNotEmpty() == true)
            extraInfo["section_id"] = sectionId
        if (componentId?.isNotEmpty() == true)
            extraInfo["component_id"] = componentId
        extraData["extra_info"] = extraInfo

        MeliDataTracker.trackEvent(null)
            .withApplicationContext("front_core")
            .setPath("/friction")
            .withData(extraData)
            .send()
    }
    private fun buildDeepLinkIntent(context: Context, deeplink: String?): Intent {
        val uri = Uri.parse(deeplink)
        val intent = SafeIntent(context, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Both branches add NEW_TASK so that a non-Activity context can start them, and SINGLE_TOP
        // reuses an instance already on top.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        } else {
            // The ACTION_VIEW fallback is not checked for a handler, so startActivity may still
            // throw ActivityNotFoundException.
            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return viewIntent
        }
    }
}
