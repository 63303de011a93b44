/*
 * Wraps an Exception as a PdfAction variant with data-class equality.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

internal data class Error(
    val exception: Exception
) : PdfAction
