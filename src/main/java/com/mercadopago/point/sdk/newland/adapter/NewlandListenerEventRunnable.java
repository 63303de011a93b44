package com.mercadopago.point.sdk.newland.adapter;

import com.mercadopago.point.pos.PosEventListener;

/**
 * Runnable implementation that posts events from {@link NewlandEmvAdapter} to the responsible
 * {@link PosEventListener} when reader's events happen.
 */
public final class NewlandListenerEventRunnable implements Runnable {

    /**
     * 0 reports an OTA disconnect. Any other value reports no PIN inserted, which the adapter
     * posts as 1 when the execution result is 252.
     */
    public final int eventType;

    public final PosEventListener listener;

    public NewlandListenerEventRunnable(final PosEventListener listener, final int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (eventType) {
        case 0:
            listener.onDeviceDisconnectOTA();
            return;
        default:
            listener.onNoPinInserted();
        }
    }
}
