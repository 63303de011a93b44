/*
 * A step whose execute has the Java form of a Kotlin suspend call.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess;

import kotlin.coroutines.Continuation;

public interface EnrollmentProcess {
    Object execute(Continuation continuation);
}
