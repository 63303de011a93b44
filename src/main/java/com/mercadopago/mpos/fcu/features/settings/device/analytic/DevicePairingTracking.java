/*
 * A tracker that records a Bluetooth permission request made during device pairing.
 */
package com.mercadopago.mpos.fcu.features.settings.device.analytic;

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData;
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class DevicePairingTracking extends MposTracker {
    public final void trackPermissionsRequest() {
        // The path is set first, then the event data with its permission and flow keys is built
        // and attached to the same tracker.
        setPath("payment/point/pairing/request_permissions");
        EventData eventData = new EventData(null, 1, null);
        eventData.set("permission", "bluetooth");
        eventData.set("flow", "pairing ideal");
        setEventData(eventData);
    }
}
