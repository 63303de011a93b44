/*
 * Exposes one eagerly created instance; the private constructor blocks any others.
 */
package com.quanerex.commons.tracking.crashtracks;

public final class CrashTracksSingleton {
    public static final CrashTracksSingleton instance = new CrashTracksSingleton();

    private CrashTracksSingleton() {
    }
}
