/*
 * Builds at class load an int table that maps each EnrollmentStatus ordinal to case 1, 2 or 3.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network;

import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;

/*
Ordinal lookup table used by switches over EnrollmentStatus
*/
public abstract class EnrollmentStatusMap {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$EnrollmentStatus;

    static {
        // Any status beyond the three below keeps 0 and so takes the switch's default branch.
        int[] ordinals = new int[EnrollmentStatus.values().length];
        // A constant missing at run time only leaves its slot 0 because of the empty catch.
        try {
            ordinals[EnrollmentStatus.ENROLLMENT_NEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnrollmentStatus.ENROLLMENT_IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnrollmentStatus.ENROLLMENT_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$EnrollmentStatus = ordinals;
    }
}
