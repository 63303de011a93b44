/*
 * Enumerates two card kinds, credit and debit, as fixed constants.
 */
package com.quanerex.android.nfcpayments.core.storage.tokenizationPushVisibility

enum class TokenizationCardType { CREDIT, DEBIT }
