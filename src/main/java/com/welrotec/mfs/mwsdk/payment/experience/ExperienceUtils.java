/*
 * Exposes a FLAG constant fixed at 0 and an empty initialize hook, which the static block calls
 * once at class load.
 */
package com.welrotec.mfs.mwsdk.payment.experience;

public final class ExperienceUtils {

    public static final int FLAG;

    static {
        FLAG = 0;
        initialize();
        // 1 + 83 is 84, which is even, so this throw is never reached.
        if ((1 + 83) % 2 != 0) {
            throw null;
        }
    }

    private ExperienceUtils() {
    }

    public static void initialize() {
    }

}
