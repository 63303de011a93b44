/*
 * Keeps the current TtiTracker in an AtomicReference that starts with a NoOpTtiTracker.
 */
package com.quanerex.android.performance.tools.tti;

import java.util.concurrent.atomic.AtomicReference;

public final class TtiStateHolder {
    public final AtomicReference<TtiTracker> trackerRef = new AtomicReference<>(new NoOpTtiTracker());
}
