/*
 * An empty final class: it holds no state and offers no behavior.
 */
package com.quanerex.android.authentication_enrollment.scheduling;

public final class EnrollmentScheduler {
}
