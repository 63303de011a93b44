package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment

/**
 * This enum will represent the current state of the Secure Wallet Enrollment (WSE).
 */
enum class CPSWalletSecureEnrollmentState { WSE_COMPLETED, WSE_NOT_REQUIRED, WSE_REQUIRED, WSE_STARTED }
