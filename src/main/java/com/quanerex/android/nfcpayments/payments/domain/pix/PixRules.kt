package com.quanerex.android.nfcpayments.payments.domain.pix

/**
 * PixRules:
 * Holds the current Pix rules.
 */
class PixRules(val rules: List<PixPaymentRule>)
