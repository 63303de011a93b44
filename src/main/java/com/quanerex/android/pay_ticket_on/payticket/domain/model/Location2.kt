/*
 * Ticket location value that pairs an id with a destination URI string; equality and hash use both
 * fields, so two locations with the same id but different URIs are not equal.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel

/**
 * Ticket Location Model
 *
 * @param id          location identificator
 * @param destinationUri Uri address
 */
class Location2(
    val id: String,
    val destinationUri: String
) : TicketDomainModel() {

    override fun toString() = "Location(id=$id, destinationUri=$destinationUri)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location2) return false

        if (id != other.id) return false
        if (destinationUri != other.destinationUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This is the 31-multiplier combine: with an id hash of 1 and a URI hash of 2, the result
        // is 31*1+2 = 33.
        result = 31 * result + destinationUri.hashCode()
        return result
    }
}
