/*
 * Holds whether an installment option is enabled, with an optional reason.
 */
package com.quanerex.android.px.pmselector.internal.services.model

internal data class InstallmentStatusDM(
    val enabled: Boolean,
    val reason: String?
)
