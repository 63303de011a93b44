/*
 * Declares one enrollment step that, once finished, delivers an EnrollmentState to the caller's
 * continuation.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess;

import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentState;
import kotlin.coroutines.Continuation;

public interface EnrollmentProcess {
    /**
     * Per Kotlin's convention, returns the EnrollmentState directly, or the suspended marker if
     * the result arrives later.
     */
    Object execute(Continuation<? super EnrollmentState> continuation);
}
