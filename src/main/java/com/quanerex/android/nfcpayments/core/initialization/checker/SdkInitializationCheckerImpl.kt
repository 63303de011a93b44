/*
 * Reports the SDK as initialized only when the CPS, MG and secure wallet enrollment checks all
 * pass. An MG storage configuration error or a coroutine timeout counts as not initialized.
 */
package com.quanerex.android.nfcpayments.core.initialization.checker

import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGStorageConfigurationException
import com.quanerex.android.nfcpayments.core.initialization.cps.check.CpsInitCheck
import com.quanerex.android.nfcpayments.core.initialization.mg.checker.MgChecker
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope

internal class SdkInitializationCheckerImpl(
    private val cpsStateChecker: CpsInitCheck,
    private val mgStateChecker: MgChecker,
    private val secureWalletEnrollmentManager: WalletSecureEnrollmentManager
) : InitializationChecker {
    override suspend fun isSDKInitialized(): Boolean {
        return try {
            // The MG check runs first, before CPS. The two exception types below are caught, and
            // any other exception propagates to the caller.
            val isMgConfigured = coroutineScope {
                mgStateChecker.isConfigured()
            }

            // The && chain short-circuits, so enrollment is queried only when CPS and MG both
            // report configured.
            cpsStateChecker.isConfigured() &&
                isMgConfigured &&
                secureWalletEnrollmentManager.isEnrollmentFinished()
        } catch (e: MGStorageConfigurationException) {
            false
        } catch (e: TimeoutCancellationException) {
            false
        }
    }
}
