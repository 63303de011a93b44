/*
 * Process-wide flags held in static fields, both starting false; INSTANCE carries no state.
 */
package com.quanerex.android.discounts.payers.location.manager;

public final class LocationState {

    public static final LocationState INSTANCE = new LocationState();

    public static boolean permissionRequested = false;
    public static boolean locationEnabled = false;

    private LocationState() {
    }
}
