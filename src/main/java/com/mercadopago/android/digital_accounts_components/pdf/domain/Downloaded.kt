/*
 * Wraps a PdfDownloadConfiguration as a PdfSource variant, compared by value.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

internal data class Downloaded(
    val configuration: PdfDownloadConfiguration
) : PdfSource
