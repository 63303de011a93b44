/*
 * Runs one of three callback behaviours on an untyped value and tracking attributes, chosen by the
 * action code given at construction: starting a navigation intent, handling a bottom sheet link
 * and then closing the sheet, or opening a deeplink through the fragment's activity. Each branch
 * sends the track through the fragment's trackUtils before any intent or link is opened.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import android.content.Intent
import android.net.Uri
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LocationAttrs
import java.util.Locale

/**
 * Callbacks of [InSituFragment]. [action] 0 starts navigation to a location,
 * 1 handles a bottom sheet deeplink and then closes the sheet, any other value opens a deeplink.
 */
class InSituDeeplinkHandler(
    private val fragment: InSituFragment,
    private val action: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(value: Any?, attrs: Any?) {
        when (action) {
            0 -> {
                val location = value as LocationAttrs?
                val trackAttrs = attrs as TrackAttrs?
                runCatching {
                    // A null location yields "null,null" coordinates, since string templates print
                    // nulls literally.
                    val uri = Uri.parse("google.navigation:q=${location?.latitude},${location?.longitude}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // FLAG_ACTIVITY_NEW_TASK combined with 0x400
                    intent.flags = 268436480
                    fragment.trackUtils?.sendTrack(trackAttrs)
                    // A launch failure, such as no app handling the URI, is swallowed by
                    // runCatching after the track has already been sent.
                    fragment.startActivity(intent)
                }
            }
            1 -> {
                val deeplink = value as String
                val trackAttrs = attrs as TrackAttrs?
                if (deeplink.isEmpty()) return

                // The keyword is matched case-insensitively, so any casing of it only sends the
                // track and never opens a link.
                if (deeplink.lowercase(Locale.ROOT) == "dismiss_bottom_sheet") {
                    fragment.trackUtils?.sendTrack(trackAttrs)
                } else {
                    fragment.trackUtils?.sendTrack(trackAttrs)
                    fragment.activity?.openDeepLink(deeplink)
                }

                // Every non-empty link closes the sheet, whether or not it was opened. An empty
                // one returns above without tracking.
                fragment.dismissSheet()
            }
            else -> {
                val deeplink = value as String
                val trackAttrs = attrs as TrackAttrs?
                if (deeplink.isEmpty()) return

                fragment.trackUtils?.sendTrack(trackAttrs)
                fragment.activity?.openDeepLink(deeplink)
            }
        }
    }
}
