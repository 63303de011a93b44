/*
 * Keeps the selling data repository privately and declares no members of its own.
 */
package com.mercadopago.selling.data.system.paymentpresentation

import com.mercadopago.selling.data.DataRepositoryMarker

internal class PaymentPresentationUseCase(
    private val sellingDataSource: DataRepositoryMarker
) : PaymentPresentationMarker
