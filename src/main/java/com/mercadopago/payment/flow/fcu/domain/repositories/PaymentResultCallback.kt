/*
 * Reads one API result according to the branch fixed at construction. The repository hands it to
 * onSuccess or onError as a plain function, using 0 for payment posts, 1 for refunds, 2 for
 * reversal errors and 3 for reversal successes.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.RefundResponse
import com.mercadopago.payment.flow.fcu.core.vo.ReversalResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse

/**
 * Result handler attached to the calls of [PaymentServicesRepositoryImpl].
 * [branch] selects the response type that is handled; the handlers only read
 * fields of the response.
 */
class PaymentResultCallback (
    val repository: PaymentServicesRepositoryImpl,
    val branch: Int
     ): Function1<Any?, Unit> {
     /**
      * The id is not stored, so this builds the same callback as the two-argument constructor.
      */
     constructor(repository: PaymentServicesRepositoryImpl, id: Long, branch: Int): this(repository, branch)

    override fun invoke(holder: Any?): Unit {
        when (branch) {
            0 -> {
                // The casts are not checked against the branch, so a holder of another type throws
                // ClassCastException.
                val payment = holder as PaymentPostResponse?
                if ("rejected" == payment?.status) {
                    // The !! cannot fail here, because the status can only match when payment is
                    // non-null.
                    payment!!.paymentId
                }
            }
            1 -> {
                (holder as RefundResponse?)?.id
            }
            2 -> {
                // Unlike the other branches this cast is non-nullable, so a null holder throws.
                val pointApiError = holder as PointApiError
                pointApiError.requestId
            }
            else -> {
                // Handles every branch other than 0 to 2, including the 3 used for reversal
                // successes.
                holder as ReversalResponse?
            }
        }
    }
}
