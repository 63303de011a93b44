/*
 * Static utility that walks every entry of a map and calls MposLogger.log once per entry; the
 * private constructor prevents instances.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller;

import com.mercadopago.payment.flow.fcu.core.log.MposLogger;

import java.util.Objects;

import java.util.Iterator;
import java.util.Map;

public final class PosSellerMapLogger {

    private PosSellerMapLogger() {}

    public static void logMap(final Map data) {
        // A null or empty map makes no log call at all.
        if (data != null && !data.isEmpty()) {
            final Iterator iterator = data.entrySet().iterator();

            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                // Each key is cast to String, so a map with a non-String key throws
                // ClassCastException here.
                final String key = (String) entry.getKey();
                Objects.toString(entry.getValue());
                MposLogger.log();
            }
        }
    }
}
