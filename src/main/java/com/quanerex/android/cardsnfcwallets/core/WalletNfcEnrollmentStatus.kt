package com.quanerex.android.cardsnfcwallets.core

/**
 * The NFC enrollment state as the wallet shows it (EnrollmentStatus.toWalletEnrollmentStatus maps
 * the enrollment's own states one to one).
 */
enum class WalletNfcEnrollmentStatus {
    NotStarted,
    Finished,
    InProgress,
    Failed
}
