package com.quanerex.android.ccapcommons.features.pdf.domain

/**
 * How a PDF screen shares or downloads its document: as the PDF itself or as an image of it.
 */
enum class PdfFormat {
    PDF,
    IMAGE,
}
