/*
 * Stateless singleton with no members; INSTANCE is its only instance.
 */
package com.quanerex.android.maxwell_integrations.components.fab.tracking;

public final class FabTracker {
    public static final FabTracker INSTANCE = new FabTracker();
    private FabTracker() { }

}
