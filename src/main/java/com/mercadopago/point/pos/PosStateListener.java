/*
 * Callback pair for ready and closed lifecycle notifications.
 */
package com.mercadopago.point.pos;

public interface PosStateListener {

    void onReady();

    void onClosed();
}
