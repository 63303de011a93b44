package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository;

/**
 * Keeps, per user, whether the FPAN enrollment switch is on (FPanEnrollmentSwitchRepositoryImpl).
 */
public interface FpanRepository {
    boolean isFPanEnrolled(String userId);

    void setFPanEnrolled(String userId, boolean isActivated);
}
