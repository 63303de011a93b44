/*
 * Identifies a trusted third by user id within a validation.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

class TTPFTrustedThirdValidation(
    val trustedThirdUserId: Long,
    val validationId: String,
)
