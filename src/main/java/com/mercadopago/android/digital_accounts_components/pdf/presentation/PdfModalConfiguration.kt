/*
 * Holds modal text: a nullable title, body and button labels, plus a SettingsModal whose four
 * strings are required. Because the constructor is private, only code inside this class can create
 * instances.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

class PdfModalConfiguration private constructor(
    val settingsModal: SettingsModal,
    val title: String?,
    val body: String?,
    val primaryButton: String?,
    val secondaryButton: String?
) {
    data class SettingsModal(
        val title: String,
        val body: String,
        val primaryButton: String,
        val secondaryButton: String
    )

    companion object
}
