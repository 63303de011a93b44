/*
 * Holds an optional message and an optional Track for a download; either may be null.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class PdfDownloadConfiguration(
    val message: String?,
    val track: Track?
)
