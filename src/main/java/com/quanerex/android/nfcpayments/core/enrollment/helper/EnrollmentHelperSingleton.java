/*
 * Exposes one eagerly built INSTANCE, and the private constructor stops code elsewhere from
 * creating another.
 */
package com.quanerex.android.nfcpayments.core.enrollment.helper;

public final class EnrollmentHelperSingleton {
    public static final EnrollmentHelperSingleton INSTANCE = new EnrollmentHelperSingleton();

    private EnrollmentHelperSingleton() {}
}
