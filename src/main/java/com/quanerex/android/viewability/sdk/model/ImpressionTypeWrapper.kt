package com.quanerex.android.viewability.sdk.model

import com.iab.omid.library.mercadolibre.adsession.ImpressionType

/**
 * Impression types indicates how an impression originated on screen.
 *
 * @param type Matching OMID impression type.
 */

enum class ImpressionTypeWrapper(val type: ImpressionType) {
    /**
     * Each entry holds the OMID impression type of the same name, read through type.
     */
    DEFINED_BY_JAVASCRIPT(ImpressionType.DEFINED_BY_JAVASCRIPT),
    UNSPECIFIED(ImpressionType.UNSPECIFIED),
    LOADED(ImpressionType.LOADED),
    /**
     * AdSessionConfig.Builder uses BEGIN_TO_RENDER by default.
     */
    BEGIN_TO_RENDER(ImpressionType.BEGIN_TO_RENDER),
    ONE_PIXEL(ImpressionType.ONE_PIXEL),
    VIEWABLE(ImpressionType.VIEWABLE),
    AUDIBLE(ImpressionType.AUDIBLE),
    OTHER(ImpressionType.OTHER),
}
