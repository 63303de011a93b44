/*
 * Marks which button started an invoice warning; ShowInvoiceDialogWarning and
 * InvoiceWarningRefused carry it.
 */
package com.mercadopago.selling.unified.congrats.domain.model

internal enum class ButtonBehaviorType {
    DEFAULT,
    INVOICE
}
