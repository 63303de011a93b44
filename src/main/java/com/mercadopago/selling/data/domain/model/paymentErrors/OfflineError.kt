/*
 * Carries an OfflineResultType as the cause of a PaymentError2 value.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.OfflineResultType

internal data class OfflineError(
    val errorCause: OfflineResultType
): PaymentError2
