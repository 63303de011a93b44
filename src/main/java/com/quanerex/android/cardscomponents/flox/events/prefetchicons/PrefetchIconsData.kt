/*
 * Carries the list of icon strings for an icon-prefetch Flox event, tagged with its event type.
 */
package com.quanerex.android.cardscomponents.flox.events.prefetchicons

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PrefetchIconsData (val icons: List<String>): Serializable {

    companion object {
        const val TYPE = "cards_prefetch_icon"
    }
}
