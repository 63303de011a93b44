/*
 * Bundles the PDF file, the PdfFormat to share it in, and an optional Track; only the Track may be
 * null.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

import java.io.File

data class PdfShareConfiguration(
    val pdfFile: File,
    val shareFormat: PdfFormat,
    val track: Track?
)
