/*
 * Holds one eagerly created INSTANCE, and the private constructor keeps any other instance from
 * being made.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.eligibility;

/**
 * Singleton of the eligibility step.
 */
public final class EligibilitySingleton {
    public static final EligibilitySingleton INSTANCE = new EligibilitySingleton();

    private EligibilitySingleton() {}
}
