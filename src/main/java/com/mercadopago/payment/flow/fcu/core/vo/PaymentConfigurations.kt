/*
 * Bundles an optional map of installment float values keyed by string with optional document-type
 * country values.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues

internal data class PaymentConfigurations(
    val installments: HashMap<String, Float>?,
    val docTypesCountryValues: DocTypesCountryValues?
)
