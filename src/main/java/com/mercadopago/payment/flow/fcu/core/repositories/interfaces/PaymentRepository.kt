package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * Posting and querying payments, as resolved from the container.
 */
interface PaymentRepository {
    /** Who pays the financing cost ("buyer" or "seller"); the site's default when none was chosen. */
    fun getInterestInCharge(): String?

    /** Stores who pays the financing cost; null forgets the choice. */
    fun setInterestInCharge(interestInChargeOf: String?)
}
