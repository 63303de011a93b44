/*
 * Provides one eagerly created shared instance of an empty class.
 */
package com.quanerex.android.behavioral_sdk.behavioral;

public final class BehavioralTracker {

    public static final BehavioralTracker instance = new BehavioralTracker();

    private BehavioralTracker() {
        super();
    }
}
