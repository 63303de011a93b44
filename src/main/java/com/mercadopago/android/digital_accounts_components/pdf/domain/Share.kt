/*
 * Wraps a PdfShareConfiguration as a PdfSource variant, compared by value.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

internal data class Share(
    val configuration: PdfShareConfiguration
) : PdfSource
