/*
 * Assembles an SdkInitializationCheckerImpl from three newly created checkers on every call; of
 * these, only the wallet secure enrollment manager needs the context.
 */
package com.quanerex.android.nfcpayments.core.initialization.checker

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.cps.check.CpsInitChecker
import com.quanerex.android.nfcpayments.core.initialization.mg.checker.MgStateCheckerImpl
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager

internal object SdkInitializationCheckerFactory {
    fun create(context: Context): SdkInitializationCheckerImpl {
        val cpsStateChecker = CpsInitChecker()

        // The value 200L is given in milliseconds, so this MG state checker is set up with a 200
        // ms timeout.
        val mgStateChecker = MgStateCheckerImpl(
            timeoutMillis = 200L
        )

        return SdkInitializationCheckerImpl(
            cpsStateChecker,
            mgStateChecker,
            WalletSecureEnrollmentManager(context),
        )
    }
}
