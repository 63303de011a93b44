/*
 * Holds a carousel content link's action id, optional link and target; two instances count as
 * equal whenever action id and target match.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AdCarouselContentLink(
    val actionId: String,
    val link: String?,
    val target: String
) {

    // Equality and hash ignore link.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCarouselContentLink) return false
        return actionId == other.actionId && target == other.target
    }

    override fun hashCode(): Int {
        // Mixes the two hashes as 31 * a + b, leaving link out so that equal values also hash
        // alike.
        return 31 * actionId.hashCode() + target.hashCode()
    }
}
