/*
 * Implements TtiTracker by ignoring every event it receives.
 */
package com.quanerex.android.performance.tools.tti;

public final class NoOpTtiTracker implements TtiTracker {

    @Override
    public void handleEvent(TtiEvent event) {
    }
}
