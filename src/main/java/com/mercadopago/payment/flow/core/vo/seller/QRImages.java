/*
 * Immutable pair of a qr string and a pdf string set in the constructor; only the qr value has a
 * getter.
 */
package com.mercadopago.payment.flow.core.vo.seller;

public class QRImages {

    private final String qr;
    private final String pdf;

    public QRImages(String qr, String pdf) {
        this.qr = qr;
        this.pdf = pdf;
    }

    public String getQr() {
        return qr;
    }
}
