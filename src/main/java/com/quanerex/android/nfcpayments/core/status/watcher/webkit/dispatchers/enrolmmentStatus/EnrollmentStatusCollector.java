/*
 * Forwards each EnrollmentStatus that an upstream Kotlin flow emits to the parent watcher's
 * statusFlow through publish, finishing each emit without suspending.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus;

import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EnrollmentStatusCollector implements FlowCollector {

    public final EnrollmentStatusWatcherImpl parent;

    public EnrollmentStatusCollector(EnrollmentStatusWatcherImpl enrollmentStatusWatcherImpl) {
        this.parent = enrollmentStatusWatcherImpl;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the upstream flow emits anything other than an
        // EnrollmentStatus.
        EnrollmentStatus enrollmentStatus = (EnrollmentStatus) value;
        parent.statusFlow.publish(enrollmentStatus);
        // Returning Unit instead of the suspended marker tells the coroutine machinery that this
        // emit completed at once.
        return Unit.INSTANCE;
    }
}
