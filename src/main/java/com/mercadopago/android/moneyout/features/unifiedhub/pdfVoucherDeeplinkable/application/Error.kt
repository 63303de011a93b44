/*
 * Failure status that carries the exception and a share-receipt flag, which is off by default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application

internal data class Error(
    val exception: Exception,
    val isShareReceiptFFEnabled: Boolean = false
) : PdfVoucherDeeplinkableStatus
