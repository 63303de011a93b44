package com.quanerex.android.user_blocker.behaviours;

public final class BehaviourFlags {

    /**
     * Process-wide and unsynchronized; reads false until some code sets it.
     */
    public static boolean enabled;

    /** Raised while a security blocker screen is alive. */
    public static boolean securityBlockerShown;

    public static final BehaviourFlags INSTANCE = new BehaviourFlags();

    private BehaviourFlags() {
    }


}
