/*
 * Declares an empty contract for the enrollment repository, so implementing it requires no
 * methods.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository;

public interface EnrollmentRepository {
}
