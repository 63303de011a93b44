/*
 * Abstract contract for sending tracking data: named events with a path and data map, raw property
 * maps, and Friction objects labelled with a tag, with subclasses doing the sending.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller;

import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction;

import java.util.HashMap;
import java.util.Map;

public abstract class PosSellerTracker {

    public abstract void trackEvent(String eventName, String path, HashMap data);

    public abstract void trackProperties(Map map);

    public abstract void trackFriction(Friction friction, String tag);
}
