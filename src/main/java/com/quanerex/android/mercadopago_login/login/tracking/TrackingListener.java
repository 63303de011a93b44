/*
 * Sink for tracking data, passed as one map per tracked event.
 */
package com.quanerex.android.mercadopago_login.login.tracking;

import java.util.Map;

public interface TrackingListener {
    void track(Map map);
}
