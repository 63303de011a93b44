/*
 * Holds only its one eagerly created INSTANCE and has no state.
 */
package com.quanerex.android.cardsengagement.core.tracker;

public final class TrackerSingleton {

    public static final TrackerSingleton INSTANCE = new TrackerSingleton();

    private TrackerSingleton() {
    }

}
