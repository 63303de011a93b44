/*
 * Hands the login argument to NfcConfigurationManager.configureNfcPaymentsFeature during login.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions

import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction

internal class SaveConfigurationAction(
    private val nfcNfcConfigurationManager: NfcConfigurationManager,
) : ParameterizedSessionAction {
    override suspend fun run(argument: String) {
        // The argument is passed through unchanged.
        nfcNfcConfigurationManager.configureNfcPaymentsFeature(argument)
    }
}
