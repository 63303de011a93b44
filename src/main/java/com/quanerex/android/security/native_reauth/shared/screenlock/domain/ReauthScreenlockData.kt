package com.quanerex.android.security.native_reauth.shared.screenlock.domain

import java.math.BigDecimal

/**
 * Data transactional necessary for create a Re-auth Screen Lock model
 * @param operationId the id of the operation
 * @param amount the amount value
 * @param ignoreWindowTime flag value used to indicate the execution window time ignorance
 *
 * */
internal data class ReauthScreenlockData(
    val operationId: String,
    val amount: BigDecimal = BigDecimal.ZERO,
    val ignoreWindowTime: Boolean = true
)
