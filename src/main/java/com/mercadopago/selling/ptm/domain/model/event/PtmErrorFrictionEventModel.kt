/*
 * Carries one friction error event: error type, optional payment ids, error code and detail, a
 * base payment event, and a path.
 */
package com.mercadopago.selling.ptm.domain.model.event

import com.mercadopago.selling.data.domain.model.ptmtrack.BasePaymentEventModel

data class PtmErrorFrictionEventModel(
    private val errorType: String,
    private val paymentMethodId: String?,
    private val paymentTypeId: String?,
    private val codeError: String?,
    private val detailError: String?,
    private val basePaymentEventModel: BasePaymentEventModel,
    private val path: String)
