package com.quanerex.android.transfers_components.clipboard_core.domain.models

import com.quanerex.android.transfers_components.commons.utils.ValueProvider

/**
 * Data class representing an Action.
 * @property [type] Action type
 * @property [deeplink] Action deeplink
 * @property [track] Action track event
 */
data class ActionUi(
    val type: Type?,
    val deeplink: String?,
    val track: TrackUi?
) {
    /**
     * Action types
     */
    enum class Type(override val value: String) : ValueProvider {
        /**
         * Each constant exposes its lowercase string form through ValueProvider.value.
         */
        DEEPLINK("deeplink"),
        CANCEL("cancel")
    }
}
