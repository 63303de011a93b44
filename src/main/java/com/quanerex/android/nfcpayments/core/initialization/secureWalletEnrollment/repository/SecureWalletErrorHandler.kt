/*
 * Holds the data filter and the secure enrollment tracking listener that are passed in when it is
 * built, along with a nullable error model that starts out null and is kept private to the
 * handler.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.model.WalletSecureEnrollmentErrorWrapper
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentTrackListener
import com.quanerex.android.nfcpayments.core.utils.filters.DataFilter

internal class SecureWalletErrorHandler(
    private val sensitiveInformationFilter: DataFilter,
    private val walletSecureEnrollmentTracker: SecureEnrollmentTrackListener
) {
    private var errorModel: WalletSecureEnrollmentErrorWrapper? = null
}
