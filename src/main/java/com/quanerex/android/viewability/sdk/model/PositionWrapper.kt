package com.quanerex.android.viewability.sdk.model

import com.iab.omid.library.mercadolibre.adsession.media.Position

/**
 * Position of a video ad in its content, as VastPropertiesWrapper takes it; each entry maps to the
 * OMSDK Position of the same name.
 */
enum class PositionWrapper {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE;

    internal fun toVastPosition(): Position =
        when (this) {
            PREROLL -> Position.PREROLL
            MIDROLL -> Position.MIDROLL
            POSTROLL -> Position.POSTROLL
            STANDALONE -> Position.STANDALONE
        }
}
