/*
 * Exposes a fixed, read-only default list of tracking field pairs.
 */
package com.mercadopago.android.px.business.addons.tracking;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TrackingPairs {

    public static final TrackingPairs INSTANCE = new TrackingPairs();

    /**
     * The order runs payment method, status, status detail, style, then flow, which differs from
     * the numeric order of the ids.
     */
    public static final List DEFAULT_PAIRS = CollectionsKt.listOf(new Pair[]{
        TrackingFieldNames.paymentMethodIdField,
        TrackingFieldNames.paymentStatusField,
        TrackingFieldNames.paymentStatusDetailField,
        TrackingFieldNames.styleField,
        TrackingFieldNames.flowField
    });

    private TrackingPairs() {
    }
}
