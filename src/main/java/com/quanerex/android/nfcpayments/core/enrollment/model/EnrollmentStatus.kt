/*
 * Lists four enrollment statuses and maps each one to the same-named WalletNfcEnrollmentStatus.
 */
package com.quanerex.android.nfcpayments.core.enrollment.model

import com.quanerex.android.cardsnfcwallets.core.WalletNfcEnrollmentStatus

/**
 * The enrollment status.
 *
 */
enum class EnrollmentStatus {
    NotStarted,
    Finished,
    InProgress,
    Failed;

    /**
     * Returns the corresponding [WalletNfcEnrollmentStatus].
     *
     * @return the corresponding @see [WalletNfcEnrollmentStatus].
     */
    fun toWalletEnrollmentStatus(): WalletNfcEnrollmentStatus {
        // The when has no else branch, so adding a constant here fails compilation until it gets a
        // mapping.
        return when (this) {
            NotStarted -> WalletNfcEnrollmentStatus.NotStarted
            Finished -> WalletNfcEnrollmentStatus.Finished
            InProgress -> WalletNfcEnrollmentStatus.InProgress
            Failed -> WalletNfcEnrollmentStatus.Failed
        }
    }
}
