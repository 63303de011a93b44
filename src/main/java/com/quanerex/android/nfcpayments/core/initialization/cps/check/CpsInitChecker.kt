/*
 * Reads the SDK service state and counts the SDK as configured only when that state equals
 * STATE_INITIALIZED.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.check

import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState
import com.welrotec.mfs.mwsdk.sdkconfig.b
import com.quanerex.android.nfcpayments.core.initialization.sdkwrapper.SdkWrapper

class CpsInitChecker(
    val controllerWrapper: SdkWrapper = SdkWrapper()
) : CpsInitCheck {

    /** The SDK service's state as the SDK reports it. */
    override fun checkCpsState(): SDKServiceState = b.b()

    /**
     * Every other state gives false, and the state is read again on each call.
     */
    override fun isConfigured(): Boolean = checkCpsState() == SDKServiceState.STATE_INITIALIZED
}
