/*
 * Document variant of PdfAction, stateless, whose private constructor leaves INSTANCE as its
 * shared object.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain;

public final class PdfDocumentAction implements PdfAction {

    public static final PdfDocumentAction INSTANCE = new PdfDocumentAction();

    private PdfDocumentAction() {
    }
}
