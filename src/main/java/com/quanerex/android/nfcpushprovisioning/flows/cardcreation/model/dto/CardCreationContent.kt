/*
 * Holds a card creation body text and a page timeout, with value equality written out by hand
 * instead of a data class.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class CardCreationContent constructor(body: String?, timeOutPage: Long?) {

    var body: String? = body
        private set
    var timeOutPage: Long? = timeOutPage
        private set

    /**
     * Two instances are equal when both fields match, with null matching null, which agrees with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardCreationContent) return false
        if (body != other.body) return false
        if (timeOutPage != other.timeOutPage) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31*h(body)+h(timeOutPage), with null counting as 0, so two null fields give
        // 0.
        val result = body?.hashCode() ?: 0
        return result * 31 + (timeOutPage?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "CardCreationContent(body=$body, timeOutPage=$timeOutPage)"
}
