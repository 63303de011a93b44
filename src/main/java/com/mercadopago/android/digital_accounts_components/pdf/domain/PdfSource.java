/*
 * Interface with no methods; it only gives a common type.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain;

public interface PdfSource {

}
