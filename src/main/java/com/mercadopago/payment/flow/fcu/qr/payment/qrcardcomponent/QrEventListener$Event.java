/*
 * Three event states for the QR card component, with ordinals 0, 1 and 2 in declaration order.
 */
package com.mercadopago.payment.flow.fcu.qr.payment.qrcardcomponent;

public enum QrEventListener$Event {
    LOADING,
    LOADED,
    ERROR
}
