/*
 * Wraps a nullable error message as a PdfSource variant, compared by value.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

internal data class DownloadError(
    val errorMessage: String?
) : PdfSource
