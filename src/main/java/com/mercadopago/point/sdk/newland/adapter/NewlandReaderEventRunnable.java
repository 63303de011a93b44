/*
 * Turns an integer event code into a call on the adapter's listener, and runs on whichever thread
 * executes it; the adapter posts it through its main-looper handler. Codes 0 to 7 each call one
 * listener method, code 8 may call none, and any other code falls to onLoadingAidCapk.
 */
package com.mercadopago.point.sdk.newland.adapter;

import com.mercadopago.point.CancellableEventListener;
import com.mercadopago.point.pos.PosEventListener;

/**
 * Runnable implementation that posts events from {@link NewlandEmvAdapter} to the responsible
 * {@link PosEventListener} when reader events happen.
 */
public final class NewlandReaderEventRunnable implements Runnable {

    public final int eventType;

    public final NewlandEmvAdapter adapter;

    public NewlandReaderEventRunnable(final NewlandEmvAdapter adapter, final int eventType) {
        this.eventType = eventType;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Codes 0 and 6 both report error 99. The adapter posts 0 from onError and 6 when the
        // encrypted track read does not succeed.
        switch (eventType) {
        case 0:
            adapter.listener.onError(99);
            return;
        case 1:
            adapter.listener.onDevicesDiscovered();
            return;
        case 2:
            adapter.listener.onDeviceConnectionError();
            return;
        case 3:
            adapter.listener.onError(91);
            return;
        case 4:
            adapter.listener.onUserCancelledTransaction();
            return;
        case 5:
            adapter.listener.onWaitingForCard();
            return;
        case 6:
            adapter.listener.onError(99);
            return;
        case 7:
            adapter.listener.onError(98);
            return;
        case 8:
            final PosEventListener listener = adapter.listener;
            // Cancellation is delivered only when the listener also implements
            // CancellableEventListener; otherwise code 8 does nothing.
            if (listener instanceof CancellableEventListener) {
                ((CancellableEventListener) listener).onCancelled();
            }
            return;
        default:
            adapter.listener.onLoadingAidCapk();
        }
    }
}
