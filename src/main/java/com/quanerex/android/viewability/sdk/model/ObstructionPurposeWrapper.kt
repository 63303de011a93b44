package com.quanerex.android.viewability.sdk.model

import com.iab.omid.library.mercadolibre.adsession.FriendlyObstructionPurpose

/**
 * Purposes of friendly obstructions, mapped to the OMID values.
 *
 * @param propose Matching OMID friendly obstruction purpose.
 */

enum class ObstructionPurposeWrapper(val propose: FriendlyObstructionPurpose) {
    /**
     * Each entry holds the OMID friendly obstruction purpose of the same name in propose.
     */
    VIDEO_CONTROLS(FriendlyObstructionPurpose.VIDEO_CONTROLS),
    CLOSE_AD(FriendlyObstructionPurpose.CLOSE_AD),
    NOT_VISIBLE(FriendlyObstructionPurpose.NOT_VISIBLE),
    OTHER(FriendlyObstructionPurpose.OTHER),
}
