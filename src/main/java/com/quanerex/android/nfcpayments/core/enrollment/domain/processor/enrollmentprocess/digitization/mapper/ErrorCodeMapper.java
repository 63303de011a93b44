/*
 * Interface with no methods; DigitizationErrorMapper implements it without adding members.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.mapper;

public interface ErrorCodeMapper {
}
