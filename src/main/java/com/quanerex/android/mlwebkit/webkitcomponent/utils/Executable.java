package com.quanerex.android.mlwebkit.webkitcomponent.utils;

/**
 *
 * Interface for an action that can be executed
 */

public interface Executable {
    /**
     * Takes nothing and returns nothing, so any result must come through side effects.
     */
    void execute();
}
