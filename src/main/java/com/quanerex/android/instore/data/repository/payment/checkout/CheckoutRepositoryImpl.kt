/*
 * Exposes a CheckoutRepository, held as its data source, through the PaymentCheckoutResult
 * interface.
 */
package com.quanerex.android.instore.data.repository.payment.checkout

import com.quanerex.android.instore.domain.usecase.payment.checkout.PaymentCheckoutResult

class CheckoutRepositoryImpl(
    private val dataSource: CheckoutRepository
) : PaymentCheckoutResult {


}
