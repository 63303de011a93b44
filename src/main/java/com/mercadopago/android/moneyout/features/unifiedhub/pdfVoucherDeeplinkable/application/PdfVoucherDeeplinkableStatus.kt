package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application

/**
 * Status of the deep-linked PDF voucher screen: the viewer to show, or an error.
 */
sealed interface PdfVoucherDeeplinkableStatus
