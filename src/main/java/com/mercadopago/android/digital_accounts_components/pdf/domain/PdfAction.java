/*
 * Empty interface implemented by PdfDocumentAction and PdfImageAction; it declares no methods.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain;

public interface PdfAction {

}
