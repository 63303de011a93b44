/*
 * Holds three drawable resource ids as mutable static ints in a class that cannot be instantiated.
 */
package com.quanerex.android.ccapcommons;

public final class CcapCommonsDrawables {
    private CcapCommonsDrawables() {
    }

    public static int ccap_commons_feedback_failure = 2131231687;
    public static int ccap_commons_feedback_pending = 2131231688;
    public static int ccap_commons_feedback_success = 2131231689;
}
