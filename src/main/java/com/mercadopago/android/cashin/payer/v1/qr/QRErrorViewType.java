/*
 * Lists three error kinds: a places failure, a denied permission and GPS switched off.
 */
package com.mercadopago.android.cashin.payer.v1.qr;

public enum QRErrorViewType {
    PLACES_ERROR, PERMISSION_DENIED_ERROR, GPS_OFF
}
