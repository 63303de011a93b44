/*
 * Public PdfAction variant that carries a PdfViewConfiguration by value.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

data class Loaded(
    val configuration: PdfViewConfiguration
) : PdfAction
