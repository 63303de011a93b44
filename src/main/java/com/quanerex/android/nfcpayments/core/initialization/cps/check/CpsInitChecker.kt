/*
 * Implements CpsInitCheck and holds an SdkWrapper, which defaults to a newly constructed instance.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.check

import com.quanerex.android.nfcpayments.core.initialization.sdkwrapper.SdkWrapper

class CpsInitChecker(
    val controllerWrapper: SdkWrapper = SdkWrapper()
) : CpsInitCheck
