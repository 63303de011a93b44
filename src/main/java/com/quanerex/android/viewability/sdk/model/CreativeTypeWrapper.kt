package com.quanerex.android.viewability.sdk.model

import com.iab.omid.library.mercadolibre.adsession.CreativeType

/**
 * information about the different types of creatives that are measured during an Ad Session.
 *
 * @param type Matching OMID creative type.
 */

enum class CreativeTypeWrapper(val type: CreativeType) {
    /**
     * Each entry holds the OMID creative type of the same name, read through type.
     */
    DEFINED_BY_JAVASCRIPT(CreativeType.DEFINED_BY_JAVASCRIPT),
    /**
     * HTML_DISPLAY and NATIVE_DISPLAY make getNativeAdSession set the media events owner to NONE.
     */
    HTML_DISPLAY(CreativeType.HTML_DISPLAY),
    NATIVE_DISPLAY(CreativeType.NATIVE_DISPLAY),
    VIDEO(CreativeType.VIDEO),
    AUDIO(CreativeType.AUDIO),
}
