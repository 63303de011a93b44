package com.quanerex.android.authchallenges.emailvalidation.capabilities;

import java.lang.ref.WeakReference;

/**
 * This class holds a static weak reference that can be shared across the app.
 */
public final class CapabilityRegistry {

    /**
     * Any caller may reassign this field, and get() returns null once the referent is collected.
     */
    public static WeakReference capabilityReference;

    public static final CapabilityRegistry instance = new CapabilityRegistry();

    private CapabilityRegistry() {
    }
}
