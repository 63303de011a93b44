/*
 * Holds the object that ReceiptUnifiedRepositoryImpl casts to ContextLocalDataSource to find where
 * receipt PDFs are written.
 */
package com.mercadopago.selling.unified.congrats.data.remote.datasource

import com.mercadopago.selling.core.domain.model.PaymentDetails

class ReceiptLocalDataSource(
    val fileDirectoryProvider: PaymentDetails
)
