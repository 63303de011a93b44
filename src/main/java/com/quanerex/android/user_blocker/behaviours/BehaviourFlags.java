/*
 * Holds one mutable static boolean, enabled, which is false until something sets it.
 */
package com.quanerex.android.user_blocker.behaviours;

public final class BehaviourFlags {

    public static boolean enabled;

    public static final BehaviourFlags INSTANCE = new BehaviourFlags();

    private BehaviourFlags() {
    }


}
