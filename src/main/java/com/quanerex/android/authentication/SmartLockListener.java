package com.quanerex.android.authentication;

/**
 * The default triggerEvent ignores every event; subclasses override it to receive outcomes.
 */
abstract class SmartLockListener {

    public SmartLockListener() {
    }

    // A hook of a class with this flow, it will hook all derivates if not overriden
    public void triggerEvent(final SmartLockEvent event) { }
}
