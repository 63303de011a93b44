package com.mercadopago.android.digital_accounts_components.pdf.domain

/**
 * What the document screen does by itself once the document is loaded: share it or download it.
 */
enum class AutomaticAction {
    SHARE,
    DOWNLOAD
}
