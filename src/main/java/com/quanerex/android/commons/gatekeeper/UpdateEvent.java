package com.quanerex.android.commons.gatekeeper;

/**
 * Posted on the app's event bus each time the feature switches that {@link GateKeeper} holds change;
 * subscribers read the new values from the gatekeeper.
 */
public final class UpdateEvent {
}
