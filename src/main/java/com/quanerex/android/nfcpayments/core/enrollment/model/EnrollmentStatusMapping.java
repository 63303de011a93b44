/*
 * Builds a table once, at class load, from each EnrollmentStatus ordinal to a case number:
 * NotStarted 1, Finished 2, InProgress 3, Failed 4. Any constant left unlisted keeps 0. Each
 * NoSuchFieldError is swallowed, so a missing constant only leaves its slot at 0 and loading still
 * succeeds.
 */
package com.quanerex.android.nfcpayments.core.enrollment.model;

/**
 * Ordinal lookup table for switches over [EnrollmentStatus].
 */
public abstract class EnrollmentStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statusTable = new int[EnrollmentStatus.values().length];
        try {
            statusTable[EnrollmentStatus.NotStarted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusTable[EnrollmentStatus.Finished.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusTable[EnrollmentStatus.InProgress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusTable[EnrollmentStatus.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusTable;
    }
}
