/*
 * Holds a single barcode string, exposed read-only through getBarcode.
 */
package com.mercadopago.paybills.dto;

public class BarcodeQueryParam {
    private String barcode;

    public String getBarcode() {
        return barcode;
    }
}
