/*
 * Interface whose single method takes a screen string and an event-type string.
 */
package com.mercadopago.android.multiplayer.commons.tracking;

public interface TrackingSender {
    void sendTrack(String screen, String eventType);
}
