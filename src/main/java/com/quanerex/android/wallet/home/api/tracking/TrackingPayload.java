/*
 * Payload exposing a raw track list, an experiments map and a data map for tracking sinks.
 */
package com.quanerex.android.wallet.home.api.tracking;

import java.util.List;
import java.util.Map;

public interface TrackingPayload {
    List getTracks();

    Map getExperiments();

    Map getData();
}
