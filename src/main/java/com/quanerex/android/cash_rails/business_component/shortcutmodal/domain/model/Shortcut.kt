package com.quanerex.android.cash_rails.business_component.shortcutmodal.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * A shortcut as the modal shows it.
 *
 * @property action what the response asks the app to do: a redirect deeplink, or status polling.
 * @property components what the modal shows; null when the response carries none.
 */
data class Shortcut(
    val action: ShortcutAction?,
    val components: ShortcutComponents?,
) {

    /**
     * @property deeplink a redirect that replaces the modal, when present.
     * @property isPolling whether the status is fetched after the modal is shown.
     */
    data class ShortcutAction(
        val deeplink: String?,
        val isPolling: Boolean,
    )

    data class ShortcutComponents(
        private val viewTrack: TrackDomain?,
    ) {
        /**
         * The track sent when the modal is shown. A response without one gives a view track with
         * no melidata or analytics data, which the track sender does not send.
         */
        fun track(): TrackDomain = viewTrack ?: TrackDomain(type = VIEW_TRACK_TYPE, melidata = null, analytics = null)

        private companion object {
            const val VIEW_TRACK_TYPE = "view"
        }
    }
}
