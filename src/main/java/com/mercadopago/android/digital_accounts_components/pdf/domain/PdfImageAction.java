/*
 * Image variant of PdfAction, a stateless singleton reached through INSTANCE.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain;

public final class PdfImageAction implements PdfAction {

    public static final PdfImageAction INSTANCE = new PdfImageAction();

    private PdfImageAction() {
    }
}
