/*
 * Empty interface, implemented by PdfVoucherDeeplinkableHolder without adding members.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application;

public interface PdfVoucherDeeplinkableContract {
}
