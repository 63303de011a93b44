/*
 * Interface with no methods, so it imposes no contract on implementers.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor;

public interface EnrollmentProcessor {

}
