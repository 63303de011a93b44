package com.mercadopago.android.px.tracking;

import java.util.Map;

/**
 * Receives the checkout's tracks, so the integrator can send them with its own tracker.
 */
public interface PXTrackingListener {

    /**
     * An event happened at the path, with its data.
     */
    void onEvent(String path, Map<String, Object> data);

    /**
     * A screen was shown at the path, with its data.
     */
    void onView(String path, Map<String, Object> data);
}
