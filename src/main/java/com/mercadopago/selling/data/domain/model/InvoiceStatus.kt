/*
 * Choices for showing an invoice button, a warning, or nothing.
 */
package com.mercadopago.selling.data.domain.model

enum class InvoiceStatus {
    SHOW_INVOICE_BUTTON,
    SHOW_INVOICE_WARNING,
    DO_NOT_SHOW_INVOICE_INFORMATION
}
