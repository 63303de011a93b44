/*
 * Bundles optional details of a payment failure, such as its cause, offline decline data and a
 * generic error model, into one value.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import com.mercadopago.selling.data.util.exception.PaymentError

/**
 * Every property defaults to null, so callers set only what applies; the Boolean flags keep null
 * apart from false.
 */
data class PaymentErrorModel(
    val paymentErrorCause: PaymentError? = null,
    val offlineDeclineType: String? = null,
    val isCardRemovedError: Boolean? = null,
    val offlineDeclineModel: OfflineDeclineModel? = null,
    val genericErrorModel: GenericErrorModel? = null,
    val cdcvmValidated: Boolean? = null,
)
