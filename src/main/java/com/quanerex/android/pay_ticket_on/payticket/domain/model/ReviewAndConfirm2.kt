/*
 * Screen model for a review-and-confirm step that extends TicketDomainModel. It combines two
 * titles, a Body2 of card rows and a Footer2 of actions with the token and payer id. Equality and
 * hash go down through body and footer into their lists, so two screens match only when every
 * nested row and action matches.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel

class ReviewAndConfirm2(
    val screenTitle: String,
    val headerTitle: String,
    val body: Body2,
    val footer: Footer2,
    val token: String,
    val payerId: Long
) : TicketDomainModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewAndConfirm2) return false

        if (screenTitle != other.screenTitle) return false
        if (headerTitle != other.headerTitle) return false
        if (body != other.body) return false
        if (footer != other.footer) return false
        if (token != other.token) return false
        if (payerId != other.payerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        result = 31 * result + headerTitle.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + token.hashCode()
        // Fields are added to the hash in the same order equals checks them; the Long hash of
        // payerId folds its high and low 32 bits together.
        result = 31 * result + payerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewAndConfirm(screenTitle=$screenTitle, headerTitle=$headerTitle, body=$body, footer=$footer, token=$token, payerId=$payerId)"
    }
}
