/*
 * Lists the nine extra-data keys that TrackingDataMapper may turn into dimensions; Arrays.asList
 * makes the list fixed-size.
 */
package com.mercadopago.android.prepaid.tracking;

import java.util.Arrays;
import java.util.List;

public final class TrackingKeys {

    private TrackingKeys() {
    }

    public static final List trackedKeys = Arrays.asList("flow", "payment_status", "payment_status_detail",
            "payment_method_id", "session_id", "view_time", "style", "result_status", "error_code");
}
