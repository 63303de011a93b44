/*
 * Singleton implementation of the empty contract; the private constructor makes instance the only
 * object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application;

public final class PdfVoucherDeeplinkableHolder implements PdfVoucherDeeplinkableContract {
    public static final PdfVoucherDeeplinkableHolder instance = new PdfVoucherDeeplinkableHolder();

    private PdfVoucherDeeplinkableHolder() {
    }
}
