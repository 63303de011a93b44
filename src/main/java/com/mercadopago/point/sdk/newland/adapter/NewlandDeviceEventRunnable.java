package com.mercadopago.point.sdk.newland.adapter;

/**
 * Runnable implementation that posts events from {@link NewlandEmvAdapter} to the responsible
 * {@link PosEventListener} when device events happen.
 */
public final class NewlandDeviceEventRunnable implements Runnable {

    /**
     * 0 reports connecting. Any other value reports the device as connected.
     */
    public final int eventType;

    public final NewlandEmvAdapter adapter;

    public final String deviceId;

    public NewlandDeviceEventRunnable(
        final NewlandEmvAdapter adapter,
        final String deviceId,
        final int eventType) {
        this.eventType = eventType;
        this.adapter = adapter;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        // There is no check for unknown values, so every non-zero eventType goes to
        // onDeviceConnected.
        switch (eventType) {
        case 0:
            adapter.listener.onDeviceConnecting(deviceId);
            return;
        default:
            adapter.listener.onDeviceConnected(deviceId);
        }
    }
}
