/*
 * Sealed events: an idle marker and two scroll-offset payloads, offsets defaulting to zero.
 */
package com.quanerex.android.advertising.adn

sealed class AdnEvent {
    object Idle : AdnEvent()

    data class OnLegacyScrollingY(
        val scrollY: Int = 0
    ) : AdnEvent()

    data class OnScrollingXY(
        val scrollY: Int = 0,
        val scrollX: Int = 0
    ) : AdnEvent()
}
