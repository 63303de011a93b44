/*
 * Session action that looks up the payments repository through the public configurer registry and
 * asks it to save its remote payment data.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions

import com.quanerex.android.nfcpayments.core.configurer.ConfigurerRegistry
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction
import com.quanerex.android.nfcpayments.payments.configurer.PaymentsRepositoryHolder

internal class PaymentsConfigurationAction : ParameterizedSessionAction {
    override suspend fun run(argument: String) {
        // Takes the first registry value that is a PaymentsRepositoryHolder. If no value matches,
        // the ?. chain skips the save and run returns without error.
        ConfigurerRegistry
            .publicRegistry
            .values
            .firstNotNullOfOrNull { it as? PaymentsRepositoryHolder }
            ?.repository
            ?.saveRemotePaymentData()
    }
}
