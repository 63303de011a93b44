/*
 * Immutable data holder with a title, an optional BlockCard, a redirect flag and URL, and an icon
 * key that defaults to REISSUE_MP when the caller passes none.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated(message = "This class is deprecated and will be removed in future versions")
data class ReissueCard(
    val title: String,
    val blockCard: BlockCard?,
    val redirect: Boolean,
    val redirectUrl: String?,
    val icon: String? = REISSUE_MP
) {
    companion object {
        const val REISSUE_MP = "melicards_reissue_mp"
    }
}
