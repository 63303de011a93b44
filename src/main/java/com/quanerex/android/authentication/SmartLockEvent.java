package com.quanerex.android.authentication;

/**
 * Base class of the SmartLock events.
 *
 */
abstract class SmartLockEvent {
    /**
     * Has no state of its own; subclasses carry each outcome passed to
     * SmartLockListener.triggerEvent.
     */
    public SmartLockEvent() {
    }
}
