/*
 * Enumerates the outcomes an Mg configuration attempt reports, starting from UNKNOWN.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.domain

enum class MgConfigurationState {
    UNKNOWN,
    IN_PROGRESS,
    SUCCESS,
    FAILURE
}
