/*
 * Describes a card's link target and the action id the mapper copies into event data.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentLink(val actionId: String, val link: String?, val target: String) {

    // Equality ignores the link.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentLink) {
            return false
        }
        if (actionId != other.actionId) {
            return false
        }
        if (target != other.target) {
            return false
        }
        return true
    }

    /**
     * Multiplies the actionId hash by 31 and adds the target hash, leaving link out as equals
     * does; two links differing only in link hash the same.
     */
    override fun hashCode(): Int = actionId.hashCode() * 31 + target.hashCode()
}
