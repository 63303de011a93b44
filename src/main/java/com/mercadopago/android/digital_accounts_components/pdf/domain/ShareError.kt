/*
 * Wraps an Exception as a PdfSource variant, unlike DownloadError, which holds only a message.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

internal data class ShareError(
    val exception: Exception
) : PdfSource
