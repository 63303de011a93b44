package com.quanerex.android.nfcpayments.core.cardeligibility

/**
 * Signals a failed eligibility service call and can carry its cause, such as a timeout.
 */
class CardEligibilityServiceException(message: String, ex: Exception? = null) : Exception(message, ex)
