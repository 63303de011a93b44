/*
 * Process-wide holder for the current location. The AtomicReference starts as null, so readers
 * must handle null until some caller sets it.
 */
package com.quanerex.android.transferscheckout.commons.location;

import java.util.concurrent.atomic.AtomicReference;

public final class LocationHolder {

    public static final AtomicReference currentLocation = new AtomicReference(null);
    public static final LocationHolder INSTANCE = new LocationHolder();

    private LocationHolder() {}
}
