package com.mercadopago.android.digital_accounts_components.pdf.domain

/**
 * The form in which a document is shared or saved: the PDF itself, its pages as an image, or the
 * file as it is.
 */
enum class PdfFormat {
    PDF,
    IMAGE,
    FILE
}
