package com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus;

import android.content.Context;

/**
 * Starts watching the enrollment status of a user.
 */
public interface EnrollmentStatusHandler {
    void start(Context context, String userId);
}
