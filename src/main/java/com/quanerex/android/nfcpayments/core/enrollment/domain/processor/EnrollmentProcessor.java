package com.quanerex.android.nfcpayments.core.enrollment.domain.processor;

import android.content.Context;
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2;
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.EnrollmentProcess;
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentData;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Provides the ordered enrollment steps for a user and card (EnrollmentProcessListProviderImpl).
 */
public interface EnrollmentProcessor {
    /**
     * Kotlin suspend signature as seen from Java, like EnrollmentProcess.execute.
     */
    Object obtainProcessList(EnrollmentData enrollmentData, CardInfo2 cardInfo, Context context,
                             Continuation<? super List<? extends EnrollmentProcess>> continuation);
}
