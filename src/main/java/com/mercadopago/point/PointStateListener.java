/*
 * Callback pair for connection and disconnection events.
 */
package com.mercadopago.point;

public interface PointStateListener {

    void onConnected();

    void onDisconnected();
}
