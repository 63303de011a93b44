/*
 * Declares EnrollmentStatusHandler, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus;

public interface EnrollmentStatusHandler {
}
